/*
 * Logs a debug message under one tag for each lifecycle callback it is bound to. Events reach it
 * through MyObserver_LifecycleAdapter. onAny fires for every event, and two methods, onResume and
 * customMethod, are both bound to ON_RESUME.
 */
package com.torvadex.lingqiwallpaper.base;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import codec.StringDecoder;

public class MyObserver implements LifecycleObserver {
    public static final String TAG = StringDecoder.decode(new byte[]{}, "");

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAny() {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, ""));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreated() {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, ""));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, ""));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, ""));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, ""));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, ""));
    }

    /**
     * A second ON_RESUME handler. The adapter calls it right after onResume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void customMethod() {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, ""));
    }
}
