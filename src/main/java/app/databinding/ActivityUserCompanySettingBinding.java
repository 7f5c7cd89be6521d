/*
 * Holds typed references to the views of the user company-setting activity layout, plus a bindable
 * FeedbackViewModel slot. Those views are two round buttons, two text inputs, three plain views
 * and two custom setting widgets. The static inflate overloads build the tree from
 * R.layout.activity_user_company_setting, and bind wraps a tree that already exists. Every path
 * goes through ViewDataBinding, which creates the concrete subclass, and the result is cast back
 * to this type. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. Subclasses supply setModel, and getModel returns mModel as it stands.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.FeedbackViewModel;

import com.rbb.corners.RoundButton;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.ui.widget.UserSettingEditContentView;
import com.torvadex.lingqiwallpaper.ui.widget.UserSettingLiveBroadcastView;

public abstract class ActivityUserCompanySettingBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton cancelButton;

  @NonNull
  public final UserSettingEditContentView editContent;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etInputT;

  @NonNull
  public final View lineContentBg;

  @NonNull
  public final View lineContentThumbnail;

  @NonNull
  public final View lineContentTitle;

  @NonNull
  public final RoundButton sureButton;

  @NonNull
  public final UserSettingLiveBroadcastView userSettingItem;

  @Bindable
  public FeedbackViewModel mModel;

  /**
   * The parameter order is not the field order: cancelButton, sureButton, editContent, etInput,
   * etInputT, the three line views, then userSettingItem. cancelButton and sureButton share a
   * type, and so do etInput and etInputT and the three line views. Swapping any of them still
   * compiles but binds the wrong view, so a subclass must follow this exact order.
   */
  public ActivityUserCompanySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton cancelButton, RoundButton sureButton,
      UserSettingEditContentView editContent, EditText etInput, EditText etInputT, View lineContentBg,
      View lineContentThumbnail, View lineContentTitle,
      UserSettingLiveBroadcastView userSettingItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.sureButton = sureButton;
    this.editContent = editContent;
    this.etInput = etInput;
    this.etInputT = etInputT;
    this.lineContentBg = lineContentBg;
    this.lineContentThumbnail = lineContentThumbnail;
    this.lineContentTitle = lineContentTitle;
    this.userSettingItem = userSettingItem;
  }

  public abstract void setModel(@Nullable FeedbackViewModel model);

  @Nullable
  public FeedbackViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityUserCompanySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserCompanySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree for the caller to attach.
    return (ActivityUserCompanySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_company_setting, null, false, component);
  }

  @NonNull
  public static ActivityUserCompanySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserCompanySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged; layout parameters come from root when it is
    // not null.
    return (ActivityUserCompanySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_company_setting, root, attachToRoot, component);
  }

  public static ActivityUserCompanySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserCompanySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id over the given view and casts the result to this
    // type.
    return (ActivityUserCompanySettingBinding)bind(component, view, R.layout.activity_user_company_setting);
  }
}
