/*
 * Draws a twelve-spoke loading spinner whose spokes fade in opacity around the circle, and turns
 * it in 30-degree steps driven by a looping ValueAnimator. The spoke path is cached per bounds
 * size. start registers this drawable as the update listener and starts the animator. Each update
 * snaps the rotation and invalidates the drawable, and stop detaches the listeners and cancels the
 * animator.
 */
package app.ui.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public ValueAnimator animator;
    public int rotation = 0;
    public Path circlePath = new Path();
    public int cachedWidth = 0;
    public int cachedHeight = 0;

    public SpinnerDrawable() {
        // Runs from 30 to 3600 degrees over 10 s with linear timing (the null interpolator) and
        // restarts forever.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @SuppressWarnings("all")
    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Spoke half-thickness is width/22, at least 1 px; each spoke is a capsule spanning from
        // radius*5 to radius in from the right edge, centred vertically.
        float radius = Math.max(1f, width / 22f);
        if(cachedWidth != width || cachedHeight != height){
            circlePath.reset();
            circlePath.addCircle(width - radius, height / 2f, radius, Path.Direction.CW);
            circlePath.addRect(width - radius * 5f, height / 2f - radius, width - radius, height /2f + radius, Path.Direction.CW);
            circlePath.addCircle(width - radius * 5f, height / 2f, radius, Path.Direction.CW);
            cachedWidth = width;
            cachedHeight = height;
        }
        canvas.save();
        canvas.rotate(rotation, width / 2f, height / 2f);
        int baseAlpha = paint.getAlpha();
        for (int i = 0; i < 12; i++) {
            // Spoke i gets (i+5)/15 of full alpha, capped at 255 (i=0 gives 85, i=11 gives 255),
            // scaled by the paint's current alpha, which is restored after the loop.
            paint.setAlpha(Math.min(0xff, (i + 5) * 0xff / 15) * baseAlpha / 0xff);
            canvas.rotate(30, width / 2f, height / 2f);
            canvas.drawPath(circlePath, paint);
        }
        paint.setAlpha(baseAlpha);
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division snaps the angle to multiples of 30, for example 47 becomes 30, so the
        // spokes jump between positions instead of turning smoothly.
        rotation = ((int)animation.getAnimatedValue()) / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        if(!animator.isRunning()){
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if(animator.isRunning()){
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
