/*
 * Immutable crop ratio made of a display title and the two sides of the ratio. The sides are kept
 * as separate numbers, such as 16 and 9, rather than one quotient. The fields are public final and
 * are also exposed through getters.
 */
package com.torvadex.crop.model;

/**
 * 裁剪比例：标题与宽高比的两个数
 */
public class AspectRatio {
    public final String mAspectRatioTitle;
    public final float mAspectRatioX;
    public final float mAspectRatioY;

    public AspectRatio(String aspectRatioTitle, float aspectRatioX, float aspectRatioY) {
        mAspectRatioTitle = aspectRatioTitle;
        mAspectRatioX = aspectRatioX;
        mAspectRatioY = aspectRatioY;
    }

    public String getAspectRatioTitle() {
        return mAspectRatioTitle;
    }

    public float getAspectRatioX() {
        return mAspectRatioX;
    }

    public float getAspectRatioY() {
        return mAspectRatioY;
    }
}
