package com.rbb.corners;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A constraint layout whose corners are rounded by the {@code round_radius} attribute.
 */
public class RoundConstraintLayout extends ConstraintLayout {
    public RoundConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super, so it replaces any outline provider the superclass or a style set.
        RoundCorners.apply(this, attrs);
    }
}
