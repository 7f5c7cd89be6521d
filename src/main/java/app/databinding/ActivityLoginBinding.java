/*
 * Declares the typed view holder for the login screen: it keeps final references to seven views
 * from the activity_login layout, plus a bindable LoginViewModel. Callers get an instance only
 * through the static bind and inflate methods. Each of them ends in a data binding library call
 * that carries the activity_login layout id, and the result is cast to this type. The concrete
 * subclass, ActivityLoginBindingImpl, locates the views, passes them to the constructor and
 * implements setModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.LoginViewModel;

import com.rbb.corners.RoundTextView;
import com.torvadex.lingqiwallpaper.R;

public abstract class ActivityLoginBinding extends ViewDataBinding{
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final CheckBox cbRemember;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RoundTextView btnLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvForgot;

  /**
   * Holds the model last passed to setModel; it stays null until then and is read back by
   * getModel.
   */
  @Bindable
  public LoginViewModel mModel;

  /**
   * Receives the views in this parameter order from the subclass and stores each one once. The
   * local field count goes straight to the base class.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, CheckBox cbRemember, ImageView ivIcon, LinearLayout llContainer,
      RoundTextView btnLogin, TextView tvRegister, TextView tvForgot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.cbRemember = cbRemember;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.btnLogin = btnLogin;
    this.tvRegister = tvRegister;
    this.tvForgot = tvForgot;
  }

  /**
   * Binds a view tree that is already inflated; the view is expected to be the root of
   * activity_login, so that the cast matches.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds, and the cast relies on it being this
    // layout's binding.
    return (ActivityLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
  }

  /**
   * Delegates to the component overload below, so the new tree has no parent and is not attached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean that no parent layout params are applied and nothing is
    // attached.
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Implemented by the concrete binding, which writes the value into mModel.
   */
  public abstract void setModel(@Nullable LoginViewModel model);

  @Nullable
  public LoginViewModel getModel() {
    return mModel;
  }
}
