package com.torvadex.lingqiwallpaper.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view for numbers: its digits take equal widths, so counts do not jitter as they change.
 */
public class NumFontTextView extends AppCompatTextView {
    public NumFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFontFeatureSettings("tnum");
    }
}
