/*
 * Draws a filled arrow pointing down to the bottom centre, scaled to the drawable's bounds and
 * filled with the inherited paint. The path is rebuilt only when the bounds size changes;
 * otherwise the cached path is redrawn.
 */
package app.ui.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class ArrowDrawable extends BasePaintDrawable {
    /**
     * Sine of 45 degrees, used to set the diagonal offsets of the arrowhead edges relative to the
     * shaft thickness.
     */
    private static final float SIN = (float) Math.sin(Math.PI / 4d);
    public int cachedWidth = 0;
    public int cachedHeight = 0;
    public Path path = new Path();

    @Override
    @SuppressWarnings("all")
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Cached sizes start at 0, so the first draw at a non-zero size builds the path; later
        // draws at the same size reuse it.
        if(cachedWidth != width || cachedHeight != height){
            // Shaft thickness is 30/225 of the width, truncated by integer division; for example,
            // a width of 225 gives 30 and a width of 100 gives 13.
            int size = width * 30 / 225;
            float vHeight = size * SIN;
            float vSize = size / SIN;
            path.reset();
            path.moveTo(width / 2f, height);
            path.lineTo(0, height / 2f);
            path.lineTo(vHeight, height / 2f - vHeight);
            path.lineTo(width / 2f - size / 2f, height - vSize - size / 2f);
            path.lineTo(width / 2f - size / 2f, 0);
            path.lineTo(width / 2f + size / 2f, 0);
            path.lineTo(width / 2f + size / 2f, height - vSize - size / 2f);
            path.lineTo(width - vHeight, height / 2f - vHeight);
            path.lineTo(width, height / 2f);
            path.close();
            cachedWidth = width;
            cachedHeight = height;
        }
        canvas.drawPath(path, paint);
    }
}
