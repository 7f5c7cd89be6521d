/*
 * Holds typed handles to the wallpaper detail screen: back, preview and share images, a blur
 * overlay, a RecyclerView, an index LinearLayout, a title, a custom bottom bar and two dividers.
 * It also holds two bindable models, a WallPaperDetailViewModel and a ShareViewModel. The static
 * inflate and bind methods create or attach a binding for R.layout.activity_wellpaper_detail.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent(). A subclass supplies
 * the eleven views through the constructor and implements both setters.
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
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.ui.widget.ViewWallpaperDetailBottomNew;

public abstract class WallpaperDetailBinding extends ViewDataBinding {
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout indexRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ViewWallpaperDetailBottomNew newBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public, so it can be assigned directly as well as through setInfo. getInfo reads it back; the
   * same holds for mDetailInfo below.
   */
  @Bindable
  public WallPaperDetailViewModel mInfo;

  @Bindable
  public ShareViewModel mDetailInfo;

  /**
   * Eleven views are assigned by position in this parameter order, which differs from the field
   * order. A subclass must pass them in exactly this sequence.
   */
  public WallpaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, View divider, ImageView ivBack, View divider2, ImageView ivPreview,
      ImageView ivShare, RealtimeBlurView blurView, RecyclerView recyclerView, LinearLayout indexRoot,
      TextView tvTitle, ViewWallpaperDetailBottomNew newBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.clRoot = clRoot;
    this.divider = divider;
    this.divider2 = divider2;
    this.indexRoot = indexRoot;
    this.ivBack = ivBack;
    this.ivPreview = ivPreview;
    this.ivShare = ivShare;
    this.newBottom = newBottom;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract like setInfo; the subclass decides whether storing a model schedules any view update.
   */
  public abstract void setDetailInfo(@Nullable ShareViewModel detailInfo);

  @Nullable
  public ShareViewModel getDetailInfo() {
    return mDetailInfo;
  }

  public abstract void setInfo(@Nullable WallPaperDetailViewModel info);

  @Nullable
  public WallPaperDetailViewModel getInfo() {
    return mInfo;
  }

  @NonNull
  public static WallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, so both no-component overloads share the deprecated
    // implementations.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_wellpaper_detail into root as attachToRoot directs and returns
    // its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wellpaper_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned view is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wellpaper_detail, null, false, component);
  }

  public static WallpaperDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of R.layout.activity_wellpaper_detail.
    return (WallpaperDetailBinding)bind(component, view, R.layout.activity_wellpaper_detail);
  }
}
