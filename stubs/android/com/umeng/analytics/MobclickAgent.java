package com.umeng.analytics;

/**
 * Stand-in for Umeng's MobclickAgent (see UMConfigure's stand-in for why): it keeps the page
 * collection mode the app sets.
 */
public class MobclickAgent {
    public enum PageMode {
        AUTO, MANUAL
    }

    private static PageMode pageMode = PageMode.AUTO;

    /**
     * Stored only; no page is ever tracked here.
     */
    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
