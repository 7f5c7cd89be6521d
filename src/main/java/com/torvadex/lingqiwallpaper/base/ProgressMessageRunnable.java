/*
 * Runs on the UI thread and passes its bean to postProgress on the activity held by its observer.
 */
package com.torvadex.lingqiwallpaper.base;

import com.torvadex.lingqiwallpaper.bean.ProgressMessageBean;

public final class ProgressMessageRunnable implements Runnable {
    public final ProgressMessageBean bean;
    public final ProgressMessageObserver observer;

    @Override
    public final void run() {
        observer.activity.postProgress(bean);
    }

    public ProgressMessageRunnable(ProgressMessageBean bean, ProgressMessageObserver observer) {

        this.bean = bean;
        this.observer = observer;
    }
}
