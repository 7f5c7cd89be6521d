package com.torvadex.lingqiwallpaper.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The player that previews a video before it is published.
 */
public class PreviewGSYVideoPlayer extends VideoView {
    public PreviewGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
