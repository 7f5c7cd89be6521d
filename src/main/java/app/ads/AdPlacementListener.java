/*
 * Extends the general ad listener with two callbacks: one when a placement becomes ready, and one
 * carrying a placement name and two UnityAds.PlacementState values.
 */
package app.ads;

import com.unity3d.splash.UnityAds;

import app.listener.AdListener;

public interface AdPlacementListener extends AdListener
{

    public abstract void onPlacementReady(String s);

    public abstract void onPlacementStateChanged(String s, UnityAds.PlacementState placementstate, UnityAds.PlacementState placementstate1);
}
