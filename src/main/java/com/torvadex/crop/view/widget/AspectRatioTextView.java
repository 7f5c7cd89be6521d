/*
 * Shows a selectable label for one crop aspect ratio and draws a dot under the text while the view
 * is selected. The ratio comes from XML attributes at construction or later from setAspectRatio.
 * Both paths store x, y and their quotient, then refresh the label. getAspectRatio(true) swaps x
 * and y before returning, so repeated toggling alternates between a ratio and its inverse. The
 * text colour switches between the active colour and the widget colour according to selection
 * state.
 */
package com.torvadex.crop.view.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvadex.lingqiwallpaper.R;
import com.torvadex.crop.model.AspectRatio;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.Locale;

public class AspectRatioTextView extends AppCompatTextView {

    /**
     * Fill paint for the selection dot; it is created in readAttributes and recoloured by
     * applyColors.
     */
    public Paint mPaint;
    /**
     * Reused on every draw to receive the canvas clip bounds, so onDraw allocates no Rect.
     */
    public final Rect mClipBounds = new Rect();

    /**
     * mAspectRatio holds mRatioX / mRatioY, or 0 whenever either side is 0.
     */
    public float mAspectRatio, mRatioX, mRatioY;
    public String mTitle;

    /**
     * Diameter of the selection dot in pixels, read from a dimension resource.
     */
    public int mDotScale;
    public final float mOffsetFactor = 1.5f;

    public AspectRatioTextView(Context context) {
        this(context, null);
    }

    public AspectRatioTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // readAttributes recycles the TypedArray it is given, so the array must not be used after
        // this call.
        readAttributes(context.obtainStyledAttributes(attrs, R.styleable.ucrop_AspectRatioTextView));
    }

    @TargetApi(21)
    public AspectRatioTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // Only defStyleAttr reaches super here; this constructor reads the same styleable as the
        // three-argument one.
        readAttributes(context.obtainStyledAttributes(attrs, R.styleable.ucrop_AspectRatioTextView));
    }

    private void readAttributes(@NonNull TypedArray attributes) {
        setGravity(Gravity.CENTER_HORIZONTAL);

        mTitle = attributes.getString(R.styleable.ucrop_AspectRatioTextView_ucrop_artv_ratio_title);
        mRatioX = attributes.getFloat(R.styleable.ucrop_AspectRatioTextView_ucrop_artv_ratio_x, 0);
        mRatioY = attributes.getFloat(R.styleable.ucrop_AspectRatioTextView_ucrop_artv_ratio_y, 0);
        // A side of 0 gives a ratio of 0 instead of a division by zero, and invertRatio never
        // swaps a ratio of 0.
        if (mRatioX == 0 || mRatioY == 0) {
            mAspectRatio = 0;
        } else {
            mAspectRatio = mRatioX / mRatioY;
        }

        mDotScale = getContext().getResources().getDimensionPixelSize(R.dimen.ucrop_size_dot_scale_text_view);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);

        // The paint must exist before applyColors so the dot gets the active colour. recycle comes
        // last because reading a recycled TypedArray fails.
        updateText();
        applyColors(getResources().getColor(R.color.ucrop_color_widget_active));
        attributes.recycle();
    }

    private void updateText() {
        // A non-empty title takes priority; otherwise the label is formatted from the ratio sides
        // cast to int, so 1.5 becomes 1.
        if (!TextUtils.isEmpty(mTitle)) {
            setText(mTitle);
        } else {
            setText(String.format(Locale.US, "", (int) mRatioX, (int) mRatioY));
        }
    }

    private void invertRatio() {
        if (mAspectRatio != 0) {
            // swap x and y, then recompute the ratio from the swapped values
            float t = mRatioX;
            // Example: x=16 and y=9 give about 1.78; after the swap x=9 and y=16, and the ratio
            // becomes 0.5625. The assignments run left to right, so the numerator is the old y and
            // the denominator is the old x.
            mAspectRatio = (mRatioX = mRatioY) / (mRatioY = t);
        }
    }

    /**
     * Toggling changes stored state, so each call with true flips the ratio again, while false
     * only reads it.
     */
    public float getAspectRatio(boolean toggleRatio) {
        if (toggleRatio) {
            invertRatio();
            updateText();
        }
        return mAspectRatio;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With mDotScale at 8 px, the dot is raised by 12 px (factor 1.5) and drawn with radius 4.
        final float dotLineOffset = -(mDotScale * mOffsetFactor);
        if (this.isSelected()) {
            // The x coordinate is half the clip width; the y coordinate is computed from the clip
            // bounds and then moved up by dotLineOffset.
            canvas.getClipBounds(mClipBounds);
            canvas.drawCircle((mClipBounds.right - mClipBounds.left) / 2.0f,
                    mClipBounds.bottom - mClipBounds.top / 2.0f + dotLineOffset,
                    mDotScale / 2.0f, mPaint);
        }
    }

    public void setActiveColor(@ColorInt int color) {
        applyColors(color);
        // Redraw so the dot picks up the new paint colour.
        invalidate();
    }

    private void applyColors(@ColorInt int color) {
        // Guards calls that arrive before readAttributes has created the paint.
        if (mPaint != null) {
            mPaint.setColor(color);
        }

        // State sets are matched in order, so the selected entry must come first. The {0} set
        // matches any state and supplies the widget colour when the view is not selected.
        ColorStateList textViewColorStateList = new ColorStateList(
                new int[][]{
                        {android.R.attr.state_selected},
                        {0}
                },
                new int[]{
                        color,
                        ContextCompat.getColor(getContext(), R.color.ucrop_color_widget)
                });
        setTextColor(textViewColorStateList);
    }

    /**
     * Uses the same derivation as readAttributes but leaves colours and gravity unchanged;
     * updateText then replaces the label.
     */
    public void setAspectRatio(@NonNull AspectRatio aspectRatio) {
        mTitle = aspectRatio.getAspectRatioTitle();
        mRatioX = aspectRatio.getAspectRatioX();
        mRatioY = aspectRatio.getAspectRatioY();
        if (mRatioX == 0 || mRatioY == 0) {
            mAspectRatio = 0;
        } else {
            mAspectRatio = mRatioX / mRatioY;
        }

        updateText();
    }
}
