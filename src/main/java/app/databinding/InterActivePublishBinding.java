/*
 * Holds typed references to the views of the activity_inter_active_publish layout and one bindable
 * WallpaperViewModel. The views are title, content and tag inputs with their labels, an agreement
 * checkbox, a video player inside a container, cover and close images, an image list, text views
 * and four download-way widgets. The constructor only stores views that a concrete subclass has
 * already located, and setPublishData is left to that subclass. The static inflate and bind
 * overloads build or wrap the view tree through the base data-binding helpers with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.WallpaperViewModel;
import com.rbb.corners.RoundConstraintLayout;
import com.rbb.corners.RoundTextView;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.ui.widget.PreviewGSYVideoPlayer;
import com.torvadex.lingqiwallpaper.ui.widget.VideoDownloadWayWidget;

public abstract class InterActivePublishBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final RoundConstraintLayout submitLayout;
    @NonNull
    public final EditText titleInput;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final EditText contentInput;
    @NonNull
    public final TextView contentLabel;
    @NonNull
    public final EditText tagInput;
    @NonNull
    public final TextView tagLabel;
    @NonNull
    public final FrameLayout videoContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final LinearLayout downloadWayLayout;
    @NonNull
    public final RecyclerView imageRecycler;
    @NonNull
    public final TextView publishButton;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final RoundTextView submitButton;
    @NonNull
    public final TextView countText;
    @NonNull
    public final PreviewGSYVideoPlayer videoPlayer;
    @NonNull
    public final VideoDownloadWayWidget downloadWayFirst;
    @NonNull
    public final VideoDownloadWayWidget downloadWaySecond;
    @NonNull
    public final VideoDownloadWayWidget downloadWayThird;
    @NonNull
    public final VideoDownloadWayWidget downloadWayFourth;
    /**
     * The last value the subclass stored through setPublishData. getPublishData returns it, and it
     * is null before any set.
     */
    @Bindable
    public WallpaperViewModel mPublishData;
    /**
     * Assigns each located view to the final field of the same name, in parameter order. The local
     * field count goes to the base class unchanged.
     */
    public InterActivePublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox agreeCheckBox, RoundConstraintLayout submitLayout, EditText titleInput,
        TextView titleLabel, EditText contentInput, TextView contentLabel, EditText tagInput,
        TextView tagLabel, FrameLayout videoContainer, View divider, ImageView coverImage,
        ImageView closeIcon, LinearLayout downloadWayLayout, RecyclerView imageRecycler,
        TextView publishButton, TextView hintText, RoundTextView submitButton, TextView countText,
        PreviewGSYVideoPlayer videoPlayer, VideoDownloadWayWidget downloadWayFirst,
        VideoDownloadWayWidget downloadWaySecond, VideoDownloadWayWidget downloadWayThird,
        VideoDownloadWayWidget downloadWayFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.submitLayout = submitLayout;
        this.titleInput = titleInput;
        this.titleLabel = titleLabel;
        this.contentInput = contentInput;
        this.contentLabel = contentLabel;
        this.tagInput = tagInput;
        this.tagLabel = tagLabel;
        this.videoContainer = videoContainer;
        this.divider = divider;
        this.coverImage = coverImage;
        this.closeIcon = closeIcon;
        this.downloadWayLayout = downloadWayLayout;
        this.imageRecycler = imageRecycler;
        this.publishButton = publishButton;
        this.hintText = hintText;
        this.submitButton = submitButton;
        this.countText = countText;
        this.videoPlayer = videoPlayer;
        this.downloadWayFirst = downloadWayFirst;
        this.downloadWaySecond = downloadWaySecond;
        this.downloadWayThird = downloadWayThird;
        this.downloadWayFourth = downloadWayFourth;
    }
    /**
     * Whether setting this value also schedules a rebind is up to the implementing subclass.
     */
    public abstract void setPublishData(@Nullable WallpaperViewModel publishData);
    @Nullable
    public WallpaperViewModel getPublishData() {
        return mPublishData;
    }
    /**
     * Same as the two-argument form with the default binding component. The root is inflated
     * without a parent, so it is not attached and gets no parent layout params.
     */
    @NonNull
    public static InterActivePublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is forwarded to the base helper as given, together with a null root and
     * attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static InterActivePublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<InterActivePublishBinding>inflateInternal(inflater, R.layout.activity_inter_active_publish, null, false, bindingComponent);
    }
    /**
     * When attachToRoot is true, the layout is added to root. When it is false, root, if given,
     * only supplies layout params.
     */
    @NonNull
    public static InterActivePublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InterActivePublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<InterActivePublishBinding>inflateInternal(inflater, R.layout.activity_inter_active_publish, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view tree already inflated from this layout rather than creating a new one, using
     * the default component.
     */
    public static InterActivePublishBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InterActivePublishBinding bind(@NonNull View root,
        @Nullable Object bindingComponent) {
        // The layout id lets the base helper match the view to this layout. The cast assumes the
        // binding it returns is of this type.
        return (InterActivePublishBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_inter_active_publish);
    }
}
