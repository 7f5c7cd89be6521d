package com.torvadex.lingqiwallpaper.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The found page's bar for choosing an image type.
 */
public class ViewSelectImageType extends LinearLayout {
    public ViewSelectImageType(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
