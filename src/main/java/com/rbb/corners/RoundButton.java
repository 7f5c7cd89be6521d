package com.rbb.corners;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button whose corners are rounded by the {@code round_radius} attribute.
 */
public class RoundButton extends AppCompatButton {
    public RoundButton(Context context) {
        // With null attributes the radius is 0, so corners stay square but content is still
        // clipped.
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundCorners.apply(this, attrs);
    }
}
