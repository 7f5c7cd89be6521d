package com.unity3d.splash;

/**
 * Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): only the placement states that
 * the app's listener interface names.
 */
public final class UnityAds {
    public enum PlacementState { READY, NOT_AVAILABLE, DISABLED, WAITING, NO_FILL }

    private UnityAds() {
    }
}
