package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek MSC speech SDK (Msc.jar + libmsc.so, served by no registry; a cloud
 * speech service is not rebuilt here). The SDK's log switch.
 */
public class Setting {
    private static boolean showLog;

    public static void setShowLog(boolean show) {
        // Only stored; nothing here reads it.
        showLog = show;
    }
}
