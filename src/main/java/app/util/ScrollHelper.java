/*
 * Static pass-throughs to SmartUtil: canScrollDown forwards to canLoadMore and canScrollUp
 * forwards to canRefresh, with the same view, touch point and flag.
 */
package app.util;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * Scroll-boundary checks, handed on to SmartRefreshLayout's own.
 */
public final class ScrollHelper {

    private ScrollHelper() {
    }

    public static boolean canScrollDown(View view, PointF origin, boolean allowPartial) {
        return SmartUtil.canLoadMore(view, origin, allowPartial);
    }

    public static boolean canScrollUp(View view, PointF origin) {
        return SmartUtil.canRefresh(view, origin);
    }
}
