package com.torvadex.lingqiwallpaper.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A clickable LinearLayout (the detail screen's author row and download button).
 */
public class ClickLinearLayout extends LinearLayout {
    public ClickLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
