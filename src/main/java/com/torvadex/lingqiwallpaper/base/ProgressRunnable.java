/*
 * Treats the exact string "hide" as a command to close the progress display. Any other text,
 * including an empty string, is shown as a progress message.
 */
package com.torvadex.lingqiwallpaper.base;

public final class ProgressRunnable implements Runnable {
    public final String message;
    public final ProgressObserver observer;

    @Override
    public final void run() {
        if (message.equals("hide")) {
            observer.activity.hideProgress();
        } else {
            observer.activity.showProgress(message);
        }

    }

    public ProgressRunnable(String message, ProgressObserver observer) {
        this.message = message;
        this.observer = observer;
    }

}
