/*
 * Desktop entry point. It opens a window the size of the stage and starts GMain with StandInPay as
 * its PayInterface, so payment calls go to that class.
 */
package com.sg.synefen.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.sg.synefen.GMain;
import com.sg.synefen.core.charging.StandInPay;
import com.sg.synefen.core.util.GStage;

/**
 * 桌面启动器（宿主部分）：848 x 480 窗口，把 stubs/ 中的支付替身交给 GMain。
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("synefen");
		config.setWindowedMode(GStage.WIDTH, GStage.HEIGHT);
		new Lwjgl3Application(new GMain(new StandInPay()), config);
	}
}
