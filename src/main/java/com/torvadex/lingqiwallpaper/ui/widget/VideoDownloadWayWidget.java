package com.torvadex.lingqiwallpaper.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One row of the publish screen's download ways.
 */
public class VideoDownloadWayWidget extends LinearLayout {
    public VideoDownloadWayWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
