/*
 * Declares the typed view holder for the VIP screen: it keeps final references to eight views from
 * the activity_vip layout, plus a bindable PayViewModel. Instances come only from the static bind
 * and inflate methods, which all hand the activity_vip layout id to the data binding library and
 * cast what it returns. ActivityVipBindingImpl supplies the views through the constructor and
 * implements setModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PayViewModel;

import com.torvadex.lingqiwallpaper.R;

public abstract class ActivityVipBinding extends ViewDataBinding{
  /**
   * Set by setModel and read by getModel; it is null until a model is supplied.
   */
  @Bindable
  public PayViewModel mModel;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * The parameter order here, not the field order above, is what the subclass must follow when it
   * passes its array slots.
   */
  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopBg, ConstraintLayout rootLayout, View viewDivider, ImageView ivAvatar,
      ImageView ivClose, RecyclerView rvList, TextView tvTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopBg = ivTopBg;
    this.rootLayout = rootLayout;
    this.viewDivider = viewDivider;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Binds an existing tree with the default component; the view should be the root of activity_vip
   * for the cast to hold.
   */
  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create; the cast assumes it is this one.
    return (ActivityVipBinding)ViewDataBinding.bind(component, view, R.layout.activity_vip);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the tree is inflated without a parent and left
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, attachToRoot decides whether the inflated views are added to it.
    return (ActivityVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the result detached and without parent layout params.
    return (ActivityVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  /**
   * The concrete subclass implements this by assigning mModel.
   */
  public abstract void setModel(@Nullable PayViewModel model);

  @Nullable
  public PayViewModel getModel() {
    return mModel;
  }
}
