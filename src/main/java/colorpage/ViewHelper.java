/*
 * Static helpers for the colour dialog's views. They cover a night-mode check on the current
 * configuration, plus visibility and background setters that do nothing for a null view.
 */
package colorpage;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;

/**
 * 颜色选择对话框的 View 小工具。
 */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static boolean isNightMode(Context context) {
        // The mask keeps only the night bits of uiMode, so the UI type bits don't affect the
        // comparison.
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    public static void setVisibility(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    /** 以图片或颜色资源为背景；资源不是图片或颜色时背景不变 */
    public static void setBackgroundRes(View view, int resId) {
        if (view == null) return;
        try {
            view.setBackgroundResource(resId);
        } catch (Resources.NotFoundException e) {
            // An id with no resource is only printed; the exception never reaches the caller.
            e.printStackTrace();
        }
    }

    /** 夜间模式下提亮：半透明白色背景 */
    public static void highlight(View view) {
        // Alpha 40 out of 255 is about 16% opacity.
        if (view != null) view.setBackgroundColor(Color.argb(40, 255, 255, 255));
    }
}
