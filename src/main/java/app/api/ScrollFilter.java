package app.api;

import android.view.View;

/**
 * Decides whether a content view can still scroll down (load more) or up (refresh).
 */
public interface ScrollFilter {

    boolean canScrollDown(View view);

    boolean canScrollUp(View view);
}
