/*
 * Declares the image, GIF, placeholder and error loading calls.
 */
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/** Stand-in for Matisse's image-loading hook: how the picker's thumbnails and images are drawn. */
public interface ImageEngine {
    void loadImage(Context context, int width, int height, ImageView imageView, Uri uri);

    void loadGif(Context context, int width, int height, ImageView imageView, Uri uri);

    void loadPlaceholder(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadError(Context context, int resize, Drawable errorPlaceholder, ImageView imageView, Uri uri);

    boolean supportsAnimation();
}
