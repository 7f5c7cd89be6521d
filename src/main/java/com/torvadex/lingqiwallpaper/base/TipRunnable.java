/*
 * Shows its message with showTips on the activity reached through its observer. It is always
 * posted to the UI thread by TipObserver.
 */
package com.torvadex.lingqiwallpaper.base;

public final class TipRunnable implements Runnable {
    public final String message;
    public final TipObserver observer;

    @Override
    public final void run() {
        observer.activity.showTips(message);
    }

    public TipRunnable(String message, TipObserver observer) {
        this.message = message;
        this.observer = observer;
    }
}
