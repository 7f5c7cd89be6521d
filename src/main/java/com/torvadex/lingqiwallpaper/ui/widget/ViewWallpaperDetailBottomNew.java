package com.torvadex.lingqiwallpaper.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The wallpaper detail page's bottom panel.
 */
public class ViewWallpaperDetailBottomNew extends ConstraintLayout {
    public interface VideoVisble {
        void videoVisibleChanged(boolean visible);
    }

    public interface MoveListener {
        void onMove(float distance);

        void onMoveEnd(float duration);
    }

    public ViewWallpaperDetailBottomNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
