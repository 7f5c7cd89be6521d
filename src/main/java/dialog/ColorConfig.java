/*
 * Holds shared color constants: full alpha and a string key.
 */
package dialog;

// 设置颜色的时候

public final class ColorConfig {
    public static final int MAX_ALPHA = 255;
    public static final String CUSTOM_PAGE_VIEW_SET_KEY = "color_custom_page_view_set";
}
