/*
 * Declares the typed view holder for the invite dialog layout, dialog_invite: final references to
 * four views plus a bindable ShareViewModel. All static bind and inflate methods pass that layout
 * id to the data binding library and cast the result to this type. DialogInviteBindingImpl fills
 * the view references and implements setModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ShareViewModel;

import com.torvadex.lingqiwallpaper.R;

public abstract class DialogInviteBinding extends ViewDataBinding{
  /**
   * Written by setModel and read by getModel; null until set.
   */
  @Bindable
  public ShareViewModel mModel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View viewDivider;

  /**
   * Here rootLayout is the layout root itself; the subclass passes array slot 0 for it.
   */
  public DialogInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View viewDivider, ImageView ivCover, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.viewDivider = viewDivider;
    this.ivCover = ivCover;
    this.ivClose = ivClose;
  }

  /**
   * Binds an existing dialog_invite tree using the default component.
   */
  public static DialogInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of dialog_invite.
    return (DialogInviteBinding)ViewDataBinding.bind(component, view, R.layout.dialog_invite);
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so no parent is used and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogInviteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invite, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the inflated dialog detached.
    return (DialogInviteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invite, null, false, component);
  }

  /**
   * Implemented in DialogInviteBindingImpl as a plain assignment to mModel.
   */
  public abstract void setModel(@Nullable ShareViewModel model);

  @Nullable
  public ShareViewModel getModel() {
    return mModel;
  }
}
