// Stand-in for the Tencent GDT ad SDK (com.qq.e): own code that never shows ads, only what the app calls.
package com.qq.e.comm.managers.setting;

/** Ad settings; with no ad SDK they have nothing to change, so they are dropped. */
public class GlobalSetting {

    public static void setChannel(int channel) {
    }

    public static void setPersonalizedState(int state) {
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
    }
}
