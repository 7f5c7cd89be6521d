package com.torvadex.lingqiwallpaper.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image of a profile's decorations (frame, badge, cover).
 */
public class PackAgeImageView extends AppCompatImageView {
    public PackAgeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
