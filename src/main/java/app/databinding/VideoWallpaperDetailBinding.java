/*
 * Exposes the views of the activity_video_wallpaper_detail layout (a placeholder View, a
 * ViewPager2 and a ViewPager) and two independent bindable slots, a ShareViewModel and a
 * VideoData. Each slot has an abstract setter implemented by a subclass and a getter returning
 * whatever was last stored. The static inflate and bind overloads create or wrap the view tree
 * through the base data-binding helpers with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.viewmodel.ShareViewModel;
import app.viewmodel.VideoData;
import com.torvadex.lingqiwallpaper.R;

public abstract class VideoWallpaperDetailBinding extends ViewDataBinding {
    @NonNull
    public final View placeholderView;
    @NonNull
    public final ViewPager2 videoPager;
    @NonNull
    public final ViewPager wallpaperPager;
    /**
     * Null until setWallpaperData stores a value. getWallpaperData returns it as is.
     */
    @Bindable
    public ShareViewModel mWallpaperData;
    /**
     * Set separately from mWallpaperData, so either one may be null while the other holds a value.
     */
    @Bindable
    public VideoData mVideoData;
    /**
     * Only stores the views already located by the subclass. Neither bindable slot is touched
     * here.
     */
    public VideoWallpaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View placeholderView, ViewPager2 videoPager, ViewPager wallpaperPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderView = placeholderView;
        this.videoPager = videoPager;
        this.wallpaperPager = wallpaperPager;
    }
    public abstract void setWallpaperData(@Nullable ShareViewModel wallpaperData);
    @Nullable
    public ShareViewModel getWallpaperData() {
        return mWallpaperData;
    }
    public abstract void setVideoData(@Nullable VideoData videoData);
    @Nullable
    public VideoData getVideoData() {
        return mVideoData;
    }
    /**
     * Inflates with no parent and without attaching, using the default binding component.
     */
    @NonNull
    public static VideoWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VideoWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<VideoWallpaperDetailBinding>inflateInternal(inflater, R.layout.activity_video_wallpaper_detail, null, false, bindingComponent);
    }
    @NonNull
    public static VideoWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout is attached to root only when attachToRoot is true. Otherwise root, if given,
     * only supplies layout params.
     */
    @Deprecated
    @NonNull
    public static VideoWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<VideoWallpaperDetailBinding>inflateInternal(inflater, R.layout.activity_video_wallpaper_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view tree already inflated from this layout instead of inflating one. The cast
     * assumes the binding found is of this type.
     */
    public static VideoWallpaperDetailBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VideoWallpaperDetailBinding bind(@NonNull View root,
        @Nullable Object bindingComponent) {
        return (VideoWallpaperDetailBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_video_wallpaper_detail);
    }
}
