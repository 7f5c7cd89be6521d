package com.rbb.corners;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose corners are rounded by the {@code round_radius} attribute.
 */
public class RoundTextView extends AppCompatTextView {
    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super, so any outline provider set by a style is replaced here.
        RoundCorners.apply(this, attrs);
    }
}
