/*
 * Abstract binding for activity_wallpaper_manage_new. It keeps final references to the layout's
 * views, including a RecyclerView and a SmartRefreshLayout, plus a bindable
 * WallPaperListViewModel4, and leaves setViewModel to a subclass. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads reach
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

import app.viewmodel.WallPaperListViewModel4;

import com.rbb.corners.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torvadex.lingqiwallpaper.R;

public abstract class ManageWallpaperBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View viewTop;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final RoundTextView buttonRound;

  /**
   * The one mutable field; it stays null until setViewModel stores a model.
   */
  @Bindable
  public WallPaperListViewModel4 mViewModel;

  /**
   * Subclasses must pass views in this parameter order. viewDivider, viewBottom and viewTop are
   * all plain View, so swapping them compiles but wires the wrong views.
   */
  public ManageWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, View viewDivider, View viewBottom, ImageView imageView,
      LinearLayout layoutLeft, LinearLayout layoutRight, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, View viewTop, TextView textViewTitle,
      TextView textViewSubtitle, RoundTextView buttonRound) {
    // Required first; _localFieldCount sizes the base class's slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.viewDivider = viewDivider;
    this.viewBottom = viewBottom;
    this.imageView = imageView;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewTop = viewTop;
    this.textViewTitle = textViewTitle;
    this.textViewSubtitle = textViewSubtitle;
    this.buttonRound = buttonRound;
  }

  public abstract void setViewModel(@Nullable WallPaperListViewModel4 viewModel);

  @Nullable
  public WallPaperListViewModel4 getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component from DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ManageWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only if attachToRoot is true, and component is handed to the resulting
    // binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallpaper_manage_new, root, attachToRoot, component);
  }

  @NonNull
  public static ManageWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallpaper_manage_new, null, false, component);
  }

  public static ManageWallpaperBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_wallpaper_manage_new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to ManageWallpaperBinding.
    return (ManageWallpaperBinding)ViewDataBinding.bind(component, view, R.layout.activity_wallpaper_manage_new);
  }
}
