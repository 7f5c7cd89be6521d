/*
 * Forwards non-null loading-state beans from LiveData to the activity's postProgress on the UI
 * thread through a ProgressMessageRunnable.
 */
package com.torvadex.lingqiwallpaper.base;

import androidx.lifecycle.Observer;

import com.torvadex.lingqiwallpaper.bean.ProgressMessageBean;

public final class ProgressMessageObserver<T> implements Observer<ProgressMessageBean> {
    public final BaseVActivity activity;

    @Override
    public final void onChanged(ProgressMessageBean bean) {
        if (bean != null) {
            activity.runOnUiThread(new ProgressMessageRunnable(bean, this));
        }
    }

    public ProgressMessageObserver(BaseVActivity activity) {
        this.activity = activity;
    }
}
