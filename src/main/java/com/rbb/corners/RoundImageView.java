package com.rbb.corners;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose corners are rounded by the {@code round_radius} attribute.
 */
public class RoundImageView extends AppCompatImageView {
    public RoundImageView(Context context) {
        // Null attributes give radius 0: square corners, though the image is still clipped to
        // bounds.
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundCorners.apply(this, attrs);
    }
}
