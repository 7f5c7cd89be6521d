/*
 * Forwards non-null toast strings to the activity's UI thread as a TipRunnable, and ignores nulls.
 */
package com.torvadex.lingqiwallpaper.base;

import androidx.lifecycle.Observer;

public final class TipObserver<T> implements Observer<String> {
    public final BaseVActivity activity;

    @Override
    public final void onChanged(String message) {
        if (message != null) {
            activity.runOnUiThread(new TipRunnable(message, this));
        }
    }

    public TipObserver(BaseVActivity activity) {
        this.activity = activity;
    }

}
