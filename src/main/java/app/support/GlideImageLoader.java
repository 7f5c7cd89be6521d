/*
 * Routes the Matisse picker's image loading through Glide by implementing its ImageEngine
 * interface. Each method builds one Glide request from the given context and URI, sets size and
 * scaling options, and loads the result into the given ImageView. No state is kept between calls.
 */
package app.support;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

public class GlideImageLoader implements ImageEngine {
    @Override
    public void loadImage(Context context, int width, int height, ImageView imageView, Uri uri) {
        // Scales to the requested width and height with fitCenter, so the whole image stays
        // visible, and loads at high priority.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions().override(width, height)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    @Override
    public void loadGif(Context context, int width, int height, ImageView imageView, Uri uri) {
        // asGif decodes the URI as an animated GIF, which matches supportsAnimation returning true
        // below.
        Glide.with(context).asGif()
                .load(uri)
                .apply(new RequestOptions().override(width, height)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    @Override
    public void loadPlaceholder(Context context, int res, Drawable placeholder, ImageView imageView, Uri uri) {
        // Decodes a still bitmap into a res by res square; centerCrop fills the square, and the
        // placeholder shows while loading.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions().override(res, res)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadError(Context context, int res, Drawable errorPlaceholder, ImageView imageView, Uri uri) {
        // The error drawable is passed to placeholder, so this request is the same as
        // loadPlaceholder apart from the drawable it shows while loading.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions().override(res, res)
                        .placeholder(errorPlaceholder)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public boolean supportsAnimation() {
        return true;
    }
}
