/*
 * Typed view handles for the activity_wellpaper_detail_old layout, plus the two variables it
 * declares: a ShareViewModel in mDetailWallpaper and a WallPaperDetailViewModel in mDetailUser.
 * The constructor takes 24 views of several types and stores each in its final field; these
 * include a RealtimeBlurView, a RecyclerView, a NumFontTextView and a
 * ViewWallpaperDetailOldBottom. The concrete subclass supplies all 24. Every inflate overload ends
 * in ViewDataBinding.inflateInternal and both bind overloads end in ViewDataBinding.bind, each
 * with R.layout.activity_wellpaper_detail_old. Each variable has a getter here and an abstract
 * setter that the subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ShareViewModel;
import app.viewmodel.WallPaperDetailViewModel;

import com.github.mmin18.widget.RealtimeBlurView;
import com.rbb.corners.RoundConstraintLayout;
import com.rbb.corners.RoundImageView;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.ui.widget.NumFontTextView;
import com.torvadex.lingqiwallpaper.ui.widget.ViewWallpaperDetailOldBottom;

public abstract class WallpaperDetailOldBinding extends ViewDataBinding {
    @NonNull
    public final RoundConstraintLayout roundRootLayout;
    @NonNull
    public final ConstraintLayout topInfoLayout;
    @NonNull
    public final ConstraintLayout userInfoLayout;
    @NonNull
    public final View includeImgView;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final ImageView imageTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView starLevelImage;
    @NonNull
    public final RoundImageView roundImage;
    @NonNull
    public final View starRootView;
    @NonNull
    public final LinearLayout starRootLayout;
    @NonNull
    public final RealtimeBlurView blurView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final NumFontTextView numFontText;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final View bottomView;
    @NonNull
    public final ViewWallpaperDetailOldBottom bottomPanel;
    @Bindable
    public ShareViewModel mDetailWallpaper;
    @Bindable
    public WallPaperDetailViewModel mDetailUser;

    /**
     * The subclass passes array slots by position, and several parameters share a type (View,
     * ImageView, ConstraintLayout, TextView). Reordering them would still compile but would attach
     * the wrong views to the fields.
     */
    public WallpaperDetailOldBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundConstraintLayout roundRootLayout, ConstraintLayout topInfoLayout, ConstraintLayout userInfoLayout, View includeImgView, View dividerTop, ImageView imageTop, View dividerBottom, ImageView imageFirst, ImageView imageSecond, ImageView starLevelImage, RoundImageView roundImage, View starRootView, LinearLayout starRootLayout, RealtimeBlurView blurView, RecyclerView recyclerView, ConstraintLayout rootLayout, TextView titleText, NumFontTextView numFontText, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, View bottomView, ViewWallpaperDetailOldBottom bottomPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundRootLayout = roundRootLayout;
        this.topInfoLayout = topInfoLayout;
        this.userInfoLayout = userInfoLayout;
        this.includeImgView = includeImgView;
        this.dividerTop = dividerTop;
        this.imageTop = imageTop;
        this.dividerBottom = dividerBottom;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.starLevelImage = starLevelImage;
        this.roundImage = roundImage;
        this.starRootView = starRootView;
        this.starRootLayout = starRootLayout;
        this.blurView = blurView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.numFontText = numFontText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.bottomView = bottomView;
        this.bottomPanel = bottomPanel;
    }

    /**
     * Implemented by the subclass. setVariable with BR.detailWallpaper also reaches it.
     */
    public abstract void setDetailWallpaper(@Nullable ShareViewModel detailWallpaper);

    @Nullable
    public ShareViewModel getDetailWallpaper() {
        return mDetailWallpaper;
    }

    /**
     * Same pattern for the second variable, which setVariable selects with BR.detailUser.
     */
    public abstract void setDetailUser(@Nullable WallPaperDetailViewModel detailUser);

    @Nullable
    public WallPaperDetailViewModel getDetailUser() {
        return mDetailUser;
    }

    @NonNull
    public static WallpaperDetailOldBinding inflate(@NonNull LayoutInflater inflater) {
        // Defaults the binding component and inflates without a parent and with attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WallpaperDetailOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WallpaperDetailOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated path that takes an explicit component. The non-deprecated overloads pass
        // DataBindingUtil.getDefaultComponent() here.
        return (WallpaperDetailOldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wellpaper_detail_old, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WallpaperDetailOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (WallpaperDetailOldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wellpaper_detail_old, null, false, component);
    }

    public static WallpaperDetailOldBinding bind(@NonNull View view) {
        // Use for a view tree already inflated from activity_wellpaper_detail_old.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WallpaperDetailOldBinding bind(@NonNull View view, @Nullable Object component) {
        return (WallpaperDetailOldBinding) ViewDataBinding.bind(component, view, R.layout.activity_wellpaper_detail_old);
    }
}
