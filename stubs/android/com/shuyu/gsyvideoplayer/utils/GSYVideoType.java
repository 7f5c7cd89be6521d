package com.shuyu.gsyvideoplayer.utils;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoType (served by no registry): the process-wide video show
 * type (4: fill the screen) that the app sets at start.
 */
public class GSYVideoType {
    private static int showType = 0;

    /**
     * Stored only; no video here is scaled by it.
     */
    public static void setShowType(int type) {
        showType = type;
    }
}
