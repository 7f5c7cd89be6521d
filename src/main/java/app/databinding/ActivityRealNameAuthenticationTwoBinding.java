/*
 * Gives typed access to the views of the activity_gongmao_real_name_authentication_two layout and
 * to one bindable ContractViewModel. Callers get an instance through the static inflate or bind
 * methods. Each of these ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, and those library calls build the concrete subclass that fills the view fields. The
 * view fields are final and set once in the constructor. The view model reference is the only
 * non-final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvadex.lingqiwallpaper.R;

import app.viewmodel.ContractViewModel;

public abstract class ActivityRealNameAuthenticationTwoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clMiddle;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final View vLine;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHold;

  @NonNull
  public final ImageView ivSample;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ConstraintLayout clSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvAction;

  /**
   * Holds the view model last stored by the subclass's setViewModel. It stays null until then, and
   * getViewModel returns it as is.
   */
  @Bindable
  public ContractViewModel mViewModel;

  /**
   * Receives every view already located by the subclass, in the same order as the fields, and
   * stores each once. _localFieldCount tells the base class how many observable fields the
   * subclass will track.
   */
  public ActivityRealNameAuthenticationTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, ConstraintLayout clMiddle,
      ConstraintLayout clBottom, EditText etName, EditText etIdNumber, EditText etPhone,
      EditText etCode, View vLine, ImageView ivFront, ImageView ivBack, ImageView ivHold,
      ImageView ivSample, ImageView ivTip, LinearLayout llContainer, ConstraintLayout clSubmit,
      TextView tvTitle, TextView tvHint, TextView tvLabel, TextView tvError, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.clMiddle = clMiddle;
    this.clBottom = clBottom;
    this.etName = etName;
    this.etIdNumber = etIdNumber;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.vLine = vLine;
    this.ivFront = ivFront;
    this.ivBack = ivBack;
    this.ivHold = ivHold;
    this.ivSample = ivSample;
    this.ivTip = ivTip;
    this.llContainer = llContainer;
    this.clSubmit = clSubmit;
    this.tvTitle = tvTitle;
    this.tvHint = tvHint;
    this.tvLabel = tvLabel;
    this.tvError = tvError;
    this.tvAction = tvAction;
  }

  public abstract void setViewModel(@Nullable ContractViewModel viewModel);

  @Nullable
  public ContractViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout with no parent and the default binding component by delegating to the
   * two-argument overload.
   */
  @NonNull
  public static ActivityRealNameAuthenticationTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the new view. When it is
   * true, the inflated view is also added to root.
   */
  @NonNull
  public static ActivityRealNameAuthenticationTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRealNameAuthenticationTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for this layout id,
    // which is a subclass of this type.
    return (ActivityRealNameAuthenticationTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_gongmao_real_name_authentication_two, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRealNameAuthenticationTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityRealNameAuthenticationTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_gongmao_real_name_authentication_two, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component. The view
   * must come from that layout for the cast in the two-argument form to succeed.
   */
  public static ActivityRealNameAuthenticationTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealNameAuthenticationTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRealNameAuthenticationTwoBinding)ViewDataBinding.bind(component, view, R.layout.activity_gongmao_real_name_authentication_two);
  }
}
