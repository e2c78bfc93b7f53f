/*
 * Shared enums. When libGDX Json reads the data files, it matches these constants by their exact
 * names. TaskType also carries a label string and a unit string for each kind of task.
 */
package com.sg.synefen.gameLogic.data.game;

public class MyConstant {

	/** 游戏模式：遨游（剧情）、挑战、无尽 */
	public enum ModeType {
		GourdLegend, Inferno, endLess
	}

	/** 关卡玩法 */
	public enum PlayMode {
		GeneralMode, bossMode
	}

	/** 关卡任务类型：说明和单位 */
	public enum TaskType {
		Distance("奔跑距离", "米"), Score("分数达到", "分"), Gold("收集金币", "个"), Jump("跳跃", "次");

		private final String info;
		private final String unit;

		TaskType(String info, String unit) {
			this.info = info;
			this.unit = unit;
		}

		public String getInfo() {
			return info;
		}

		public String getUnit() {
			return unit;
		}
	}
}
