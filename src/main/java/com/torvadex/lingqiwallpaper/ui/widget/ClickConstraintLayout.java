package com.torvadex.lingqiwallpaper.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A clickable ConstraintLayout (the detail screen's download and reward areas).
 */
public class ClickConstraintLayout extends ConstraintLayout {
    public ClickConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
