/*
 * The Round views in this package call apply from their constructors. apply reads round_radius
 * into a new provider, installs it and turns on clipping; getOutline then describes a rounded
 * rectangle covering the whole view.
 */
package com.rbb.corners;

import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.torvadex.lingqiwallpaper.R;

/**
 * Rounds a view's corners by clipping it to a rounded outline; the radius comes from the
 * {@code round_radius} attribute.
 */
final class RoundCorners extends ViewOutlineProvider {
    private final float radius;

    private RoundCorners(float radius) {
        this.radius = radius;
    }

    static void apply(View view, AttributeSet attrs) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.RoundCorners);
        // A missing attribute, or null attrs from a one-argument constructor, gives radius 0,
        // which means square corners.
        RoundCorners corners = new RoundCorners(a.getDimension(R.styleable.RoundCorners_round_radius, 0f));
        a.recycle();
        view.setOutlineProvider(corners);
        // Without clipping the outline would only shape shadows; clipping is what rounds the drawn
        // content.
        view.setClipToOutline(true);
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
