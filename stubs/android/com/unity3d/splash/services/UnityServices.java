package com.unity3d.splash.services;

/**
 * Stand-in for the Unity Ads SDK's services (an ad service, not rebuilt here): only the error kinds
 * that the app's callback interface names.
 */
public final class UnityServices {
    public enum UnityServicesError { INVALID_ARGUMENT, INIT_SANITY_CHECK_FAIL }

    private UnityServices() {
    }
}
