/*
 * Forwards non-null status strings to the UI thread as a ProgressRunnable. A null value is
 * dropped.
 */
package com.torvadex.lingqiwallpaper.base;

import androidx.lifecycle.Observer;

public final class ProgressObserver<T> implements Observer<String> {
    public final BaseVActivity activity;

    @Override
    public final void onChanged(String message) {
        if (message != null) {
            activity.runOnUiThread(new ProgressRunnable(message, this));
        }
    }

    public ProgressObserver(BaseVActivity activity) {
        this.activity = activity;
    }

}
