/*
 * Declares the typed view holder for the activity_wallpaper_creat_new layout. It holds final
 * references to seven views, among them a wallpaper list, a refresh container and two rounded type
 * rows, plus a bindable AuthorWallPaperViewModel. Every static bind or inflate method reaches the
 * data binding library with that layout id and casts the result. A concrete subclass supplies the
 * views through the constructor and implements setModel.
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
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.AuthorWallPaperViewModel;

import com.rbb.corners.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torvadex.lingqiwallpaper.R;

public abstract class ActivityWallpaperCreateBinding extends ViewDataBinding{
  /**
   * Null until setModel stores a model; getModel returns it.
   */
  @Bindable
  public AuthorWallPaperViewModel mModel;

  @NonNull
  public final RecyclerView rvWallpapers;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewTop;

  @NonNull
  public final RoundLinearLayout llType1;

  @NonNull
  public final RoundLinearLayout llType2;

  /**
   * Subclasses must pass the views in this parameter order, which differs from the field order
   * above.
   */
  public ActivityWallpaperCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View viewTop, View viewBottom, RoundLinearLayout llType1,
      RoundLinearLayout llType2, RecyclerView rvWallpapers, SmartRefreshLayout refreshLayout,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTop = viewTop;
    this.viewBottom = viewBottom;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.rvWallpapers = rvWallpapers;
    this.refreshLayout = refreshLayout;
    this.viewDivider = viewDivider;
  }

  /**
   * Binds an already-inflated tree with the default component; the view is expected to be this
   * layout's root.
   */
  public static ActivityWallpaperCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallpaperCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the library build the binding for activity_wallpaper_creat_new, and the
    // cast assumes that type.
    return (ActivityWallpaperCreateBinding)ViewDataBinding.bind(component, view, R.layout.activity_wallpaper_creat_new);
  }

  @NonNull
  public static ActivityWallpaperCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the inflated tree has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWallpaperCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWallpaperCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, if given, supplies layout params, and attachToRoot decides whether the views are
    // added to it.
    return (ActivityWallpaperCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallpaper_creat_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWallpaperCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree without parent layout params.
    return (ActivityWallpaperCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallpaper_creat_new, null, false, component);
  }

  /**
   * Each concrete subclass decides how the model is stored.
   */
  public abstract void setModel(@Nullable AuthorWallPaperViewModel model);

  @Nullable
  public AuthorWallPaperViewModel getModel() {
    return mModel;
  }
}
