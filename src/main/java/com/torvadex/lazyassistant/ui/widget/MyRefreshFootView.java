/*
 * Load-more footer for SmartRefreshLayout, built in code as one spinner image centred in the
 * footer. onStateChanged shows and starts the spinner when loading begins, and onFinish stops it.
 * setNoMoreData hides the spinner and keeps later loads from restarting it until the flag is
 * cleared.
 */
package com.torvadex.lazyassistant.ui.widget;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import app.ui.drawable.SpinnerDrawable;

/**
 * 上拉加载尾：加载中显示转圈，没有更多数据时不再显示
 */
public class MyRefreshFootView extends SimpleComponent implements RefreshFooter {
    public final SpinnerDrawable spinnerDrawable = new SpinnerDrawable();
    public final ImageView progressView;
    public boolean noMoreData = false;

    public MyRefreshFootView(Context context) {
        super(context, null, 0);
        // This is 20 dp in pixels: at density 3 the spinner is 60 px square and the footer is at
        // least 180 px tall.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMinimumHeight(size * 3);
        progressView = new ImageView(context);
        progressView.setImageDrawable(spinnerDrawable);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(CENTER_IN_PARENT);
        addView(progressView, params);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (newState == RefreshState.Loading && !noMoreData) {
            progressView.setVisibility(VISIBLE);
            spinnerDrawable.start();
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        spinnerDrawable.stop();
        // The return value is the delay in milliseconds that SmartRefreshLayout waits before
        // closing the footer.
        return 300;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        progressView.setVisibility(noMoreData ? GONE : VISIBLE);
        // Returning true tells the layout that the footer handles the no-more-data state itself.
        return true;
    }
}
