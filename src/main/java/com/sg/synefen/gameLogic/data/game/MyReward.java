/*
 * Defines the reward kinds with their ids, names and icon names, and grants a reward by routing it
 * to the matching MyData.gameData counter and then saving slot 0.
 */
package com.sg.synefen.gameLogic.data.game;

import com.sg.synefen.gameLogic.data.record.GRecord;

public class MyReward {

	/** 奖励种类：编号、名称、图标（不带 .png） */
	public enum reward {
		/**
		 * The ids are not ordinals: RoleFrag uses 150. Match rewards by getID rather than by
		 * position in values().
		 */
		Gold(0, "金币", "shop14"), Diamond(1, "钻石", "shop19"), OpenFly(2, "开局冲刺", "equipment25"),
		Shield(3, "护盾", "equipment24"), DeathFly(4, "终极冲刺", "equipment26"), Relay(5, "生命接力", "equipment28"),
		RoleFrag(150, "角色碎片", "frag00");

		private final int id;
		private final String name;
		private final String imageName;

		reward(int id, String name, String imageName) {
			this.id = id;
			this.name = name;
			this.imageName = imageName;
		}

		public int getID() {
			return id;
		}

		public String getName() {
			return name;
		}

		public String getImageName() {
			return imageName;
		}
	}

	/** 发放奖励并保存 */
	public static void addReward(reward type, int num) {
		switch (type) {
		case Gold:
			MyData.gameData.addGold(num);
			break;
		case Diamond:
			MyData.gameData.addDiamond(num);
			break;
		case OpenFly:
			MyData.gameData.addItemOpenFly(num);
			break;
		case Shield:
			MyData.gameData.addItemShield(num);
			break;
		case DeathFly:
			MyData.gameData.addItemDeathFly(num);
			break;
		case Relay:
			MyData.gameData.addItemRelay(num);
			break;
		case RoleFrag:
			MyData.gameData.addRoleFrag(num);
			break;
		}
		// Runs after every grant, so each call rewrites the whole game data to slot 0; granting
		// several rewards saves once per reward.
		GRecord.writeRecord(0, MyData.gameData);
	}
}
