/*
 * Holds typed handles to the about-us screen's views (a divider View, a version TextView and six
 * RoundTextView buttons) and two bindable model slots. The static inflate and bind methods create
 * or attach a binding for R.layout.activity_about_us. Overloads without a component argument
 * forward to the ones that take one, passing DataBindingUtil.getDefaultComponent(). A subclass
 * supplies the views through the constructor and implements the two model setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.LoginViewModel;
import app.viewmodel.UpdateCheckViewModel;

import com.rbb.corners.RoundTextView;
import com.torvadex.lingqiwallpaper.R;

public abstract class AboutUsBinding extends ViewDataBinding {
  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final RoundTextView btnOne;

  @NonNull
  public final RoundTextView btnTwo;

  @NonNull
  public final RoundTextView btnThree;

  @NonNull
  public final RoundTextView btnFour;

  @NonNull
  public final RoundTextView btnFive;

  @NonNull
  public final RoundTextView btnSix;

  @Bindable
  public LoginViewModel mExtraModel;

  @Bindable
  public UpdateCheckViewModel mMainModel;

  /**
   * Views arrive by position in this parameter order, which differs from the field order above, so
   * a subclass must pass them in exactly this sequence or a view lands in the wrong field.
   */
  public AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewDivider, RoundTextView btnOne, RoundTextView btnTwo, RoundTextView btnThree,
      RoundTextView btnFour, RoundTextView btnFive, RoundTextView btnSix, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewDivider = viewDivider;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.btnThree = btnThree;
    this.btnFour = btnFour;
    this.btnFive = btnFive;
    this.btnSix = btnSix;
    this.tvVersion = tvVersion;
  }

  /**
   * Abstract so the subclass decides what a new model triggers; getExtraModel only returns the
   * stored field, which stays null until something assigns it.
   */
  public abstract void setExtraModel(@Nullable LoginViewModel extraModel);

  @Nullable
  public LoginViewModel getExtraModel() {
    return mExtraModel;
  }

  public abstract void setMainModel(@Nullable UpdateCheckViewModel mainModel);

  @Nullable
  public UpdateCheckViewModel getMainModel() {
    return mMainModel;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload, so both entry points inflate the same layout
    // with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_about_us into root as attachToRoot directs and returns the
    // binding built for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any ViewGroup.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static AboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type for the layout id, and the
    // cast assumes view is the root of R.layout.activity_about_us.
    return (AboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
