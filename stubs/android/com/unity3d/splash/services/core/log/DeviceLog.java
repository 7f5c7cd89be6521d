package com.unity3d.splash.services.core.log;

import android.util.Log;

/**
 * Stand-in for the Unity Ads SDK's device log (an ad service, not rebuilt here): writes the error
 * line to Android's log.
 */
public final class DeviceLog {
    private DeviceLog() {
    }

    public static void f(String message) {
        Log.e("UnityAds", message);
    }
}
