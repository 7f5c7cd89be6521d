/*
 * Mirrors whether the app's process is visible into the shared static App.isHome flag. onStart
 * clears the flag and onStop sets it, but only once this observer is added to a lifecycle.
 */
package com.torvadex.lingqiwallpaper.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.torvadex.lingqiwallpaper.App;

/**
 * 进程前后台：应用退到后台（回到桌面）时 App.isHome 为 true，回到前台时为 false
 */
public class ProcessLifecycleObserver implements DefaultLifecycleObserver {

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        App.isHome = false;
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        App.isHome = true;
    }
}
