package app.telrevex;

import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;

import codec.StringDecoder;

import java.util.LinkedList;
import java.util.List;

/**
 * A detector for multiple taps. Catches any sequence of touch events, that
 * qualifies as "tap".
 *
 */
public class MultiTapDetector {

    /**
     * The tap listener interface. On every tap event, that has been qualified,
     * all listeners will be invoked.
     */
    public static interface TapListener {
        /**
         * Will be called on every tap. The x/y touch coordinates are passed to
         * indicate the center point of the tap.
         *
         * @param x
         * @param y
         */
        public void onTap(float x, float y);
    }

    public final List<TapListener> listeners = new LinkedList<TapListener>();

    /**
     * Time in ms
     */
    public long timeoutMillis = 250;

    /**
     * amount of required taps
     */
    public int requiredTaps = 3;

    /**
     * size of touchable area
     */
    public Point size = new Point();

    /**
     * factor of size
     */
    public float distanceFactor = 0.15F;

    /**
     * threshold
     */
    public float threshold;

    /**
     * last time
     */
    public long lastTime;

    /**
     * last x
     */
    public float lastX;

    /**
     * last y
     */
    public float lastY;

    /**
     * tap count
     */
    public int tapCount;

    /**
     * Will initialize the multi tap detector with timeout = 250 ms and 3 taps
     * required.
     * @param size the size vector of the target area
     */
    public MultiTapDetector(Point size) {
        this.setSize(size);
    }

    /**
     * distance
     * @param x x
     * @param y y
     * @param x2 x2
     * @param y2 y2
     * @return distance
     */
    public static float distance(float x, float y, float x2, float y2) {
        double dx = x - x2;
        double dy = y - y2;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Notify all listeners of tap event.
     */
    private void notifyListeners() {
        for (TapListener listener : listeners) {
            listener.onTap(lastX, lastY);
        }
    }

    /**
     * Recalculate distance threshold, using the size attribute.
     */
    private void updateThreshold() {
        threshold = ((size.x + size.y) * 0.5F) * distanceFactor;
    }

    /**
     * Clear listeners list
     *
     */
    public void clearListeners() {
        listeners.clear();
    }

    /**
     * Timeout in ms between two consecutive taps.
     *
     * @return the timeout in ms
     */
    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * The number of required taps to fire the tap event
     *
     * @return amount of taps
     */
    public int getRequiredTaps() {
        return requiredTaps;
    }

    /**
     * The size of the target area.
     *
     * @return size
     */
    public Point getSize() {
        return size;
    }

    /**
     * Get the current distance factor.
     *
     * @return the distanceFactor
     */
    public float getDistanceFactor() {
        return distanceFactor;
    }

    /**
     * Call this from your view to receive touch events
     *
     * @param motion
     *            the touch event from Android
     */
    public void onTouchEvent(final MotionEvent motion) {
        if (motion.getAction() != MotionEvent.ACTION_DOWN) {
            return; // we don't care for anything other
        }

        final long time = SystemClock.uptimeMillis();
        final long distanceTime = time - lastTime;

        final float x = motion.getX();
        final float y = motion.getY();

        if (tapCount > 0) { // check, that the taps are in distance and timeout
            if (distanceTime > timeoutMillis) {
                // restart from that event
                tapCount = 0;
            } else if (distance(lastX, lastY, x, y) > threshold) {
                // restart from that event
                tapCount = 0;
            }
        }

        // store values
        lastTime = time;
        lastX = x;
        lastY = y;
        tapCount++;

        if (tapCount >= requiredTaps) {
            tapCount = 0; // reset tap count
            notifyListeners();
            if (DebugLog.isToastEnabled()) {
                DebugLog.verboseLog(StringDecoder.decode(new byte[]{}, ""));
            }
        }
    }

    /**
     * Add a listener to the list
     *
     * @param listener the listener
     */
    public synchronized void addListener(final TapListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, ""));
        }

        listeners.add(listener);
    }

    /**
     * Set the maximum time between two consecutive taps.
     *
     * @param timeoutMillis
     *            the time in ms
     */
    public void setTimeoutMillis(final long timeoutMillis) {
        if (timeoutMillis <= 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, ""));
        }

        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Set the required taps to trigger the onTap event.
     *
     * @param requiredTaps
     *            the new number of taps
     */
    public void setRequiredTaps(final int requiredTaps) {
        if (requiredTaps < 1) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, ""));
        }

        this.requiredTaps = requiredTaps;
    }

    /**
     * Set the size for the surface
     *
     * @param size the new size
     */
    public void setSize(final Point size) {
        this.size = size;
        updateThreshold();
    }

    /**
     * Set the distance factor to calculate the threshold. It depends on the
     * size attribute.
     *
     * @param distanceFactor the new distance factor
     */
    public void setDistanceFactor(float distanceFactor) {
        if (distanceFactor <= 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, ""));
        }

        if (distanceFactor > 1 || distanceFactor < 0.01F) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, ""));
        }

        this.distanceFactor = distanceFactor;
        updateThreshold();
    }

    /**
     * Remove a listener from the list
     *
     * @param listener
     *            the listener to remove
     */
    public synchronized void removeListener(TapListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, ""));
        }

        listeners.remove(listener);
    }
}
