/*
 * Gathers the views of the dialog_select_local_wallpaper layout into public final fields, among
 * them two RecyclerViews, two Switch controls with their labels and a confirm button, and keeps
 * one bindable WallpaperLoader. Instances are obtained through the static inflate and bind
 * methods. The overloads without a component use DataBindingUtil's default component and delegate
 * to the deprecated ones, which give R.layout.dialog_select_local_wallpaper to ViewDataBinding.
 * The concrete subclass locates each view and passes all twenty-four to the constructor in one
 * fixed positional order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.WallpaperLoader;
import com.rbb.corners.RoundTextView;
import com.torvadex.lingqiwallpaper.R;

public abstract class DialogSelectLocalWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView wallpaperImage;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Neither list gets an adapter or layout manager here; the code that shows the dialog must
   * supply them.
   */
  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final RecyclerView wallpaperRecyclerView;

  /**
   * No listener or binding connects either Switch to the view model in this class.
   */
  @NonNull
  public final Switch enableSwitch;

  @NonNull
  public final TextView enableLabel;

  @NonNull
  public final View separatorView;

  @NonNull
  public final Switch secondSwitch;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final View secondSeparator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RoundTextView confirmButton;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final View topSpacer;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final View emptyView;

  /**
   * Stays null until setViewModel stores a loader; getViewModel hands back this same reference.
   */
  @Bindable
  public WallpaperLoader mViewModel;

  /**
   * Takes the twenty-four views in the fields' declaration order and stores each unchanged;
   * several parameters share a type, so a caller that reorders arguments swaps views without any
   * compile error.
   */
  public DialogSelectLocalWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View topDivider, View bottomDivider, ImageView wallpaperImage,
      ImageView thumbnailImage, ImageView closeImage, ImageView addImage, LinearLayout headLayout,
      LinearLayout titleLayout, RecyclerView leftRecyclerView, RecyclerView wallpaperRecyclerView,
      Switch enableSwitch, TextView enableLabel, View separatorView, Switch secondSwitch,
      TextView secondLabel, View secondSeparator, TextView titleText, TextView subtitleText,
      RoundTextView confirmButton, TextView cancelText, View topSpacer, View bottomSpacer,
      View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.wallpaperImage = wallpaperImage;
    this.thumbnailImage = thumbnailImage;
    this.closeImage = closeImage;
    this.addImage = addImage;
    this.headLayout = headLayout;
    this.titleLayout = titleLayout;
    this.leftRecyclerView = leftRecyclerView;
    this.wallpaperRecyclerView = wallpaperRecyclerView;
    this.enableSwitch = enableSwitch;
    this.enableLabel = enableLabel;
    this.separatorView = separatorView;
    this.secondSwitch = secondSwitch;
    this.secondLabel = secondLabel;
    this.secondSeparator = secondSeparator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.confirmButton = confirmButton;
    this.cancelText = cancelText;
    this.topSpacer = topSpacer;
    this.bottomSpacer = bottomSpacer;
    this.emptyView = emptyView;
  }

  /**
   * The subclass implementation only assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable WallpaperLoader viewModel);

  @Nullable
  public WallpaperLoader getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSelectLocalWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectLocalWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the content view is returned detached for
    // the caller to place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_local_wallpaper, null, false, component);
  }

  @NonNull
  public static DialogSelectLocalWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectLocalWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Supplying root lets it produce layout parameters for the inflated view; attachToRoot true
    // also adds the view to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_local_wallpaper, root, attachToRoot, component);
  }

  public static DialogSelectLocalWallpaperBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectLocalWallpaperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Used when the view tree already exists; the cast assumes the library returns a
    // DialogSelectLocalWallpaperBinding for this layout id.
    return (DialogSelectLocalWallpaperBinding)ViewDataBinding.bind(component, view, R.layout.dialog_select_local_wallpaper);
  }
}
