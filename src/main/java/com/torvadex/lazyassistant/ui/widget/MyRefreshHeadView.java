/*
 * Pull-to-refresh header for SmartRefreshLayout, with an arrow and a spinner overlapping in its
 * centre. onStateChanged turns the arrow while pulling and swaps it for the running spinner on
 * release. onFinish stops and hides the spinner, and the arrow returns on the next pull.
 * setPrimaryColors uses the first colour as the background.
 */
package com.torvadex.lazyassistant.ui.widget;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import app.ui.drawable.ArrowDrawable;
import app.ui.drawable.SpinnerDrawable;

/**
 * 下拉刷新头：下拉时显示箭头（松手可刷新时箭头朝上），刷新中显示转圈
 */
public class MyRefreshHeadView extends SimpleComponent implements RefreshHeader {
    public final ArrowDrawable arrowDrawable = new ArrowDrawable();
    public final SpinnerDrawable spinnerDrawable = new SpinnerDrawable();
    public final ImageView arrowView;
    public final ImageView progressView;

    public MyRefreshHeadView(Context context) {
        super(context, null, 0);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMinimumHeight(size * 3);
        arrowView = new ImageView(context);
        arrowView.setImageDrawable(arrowDrawable);
        progressView = new ImageView(context);
        progressView.setImageDrawable(spinnerDrawable);
        progressView.setVisibility(GONE);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(CENTER_IN_PARENT);
        addView(arrowView, params);
        // Copying the params gives the spinner its own object with the same 20 dp size and
        // centring rule.
        addView(progressView, new LayoutParams(params));
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                arrowView.setVisibility(VISIBLE);
                progressView.setVisibility(GONE);
                // Resetting to 0 also turns the arrow back when the user drags up out of
                // ReleaseToRefresh.
                arrowView.animate().rotation(0);
                break;
            case ReleaseToRefresh:
                // rotation animates to an absolute angle, so repeated state changes never build up
                // extra turns.
                arrowView.animate().rotation(180);
                break;
            case RefreshReleased:
            case Refreshing:
                arrowView.setVisibility(GONE);
                progressView.setVisibility(VISIBLE);
                spinnerDrawable.start();
                break;
            // Other states leave both views as they are.
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        spinnerDrawable.stop();
        progressView.setVisibility(GONE);
        return 300;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // An empty colour list leaves the background unchanged.
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
    }
}
