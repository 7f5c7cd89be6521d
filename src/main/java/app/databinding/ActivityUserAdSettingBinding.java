/*
 * Holds the five views of the activity_user_ad_setting layout and one bindable FeedbackViewModel,
 * with static inflate and bind factories for that layout. Overloads lacking a component argument
 * pass DataBindingUtil's default component to the deprecated forms, which call ViewDataBinding
 * with R.layout.activity_user_ad_setting so the library builds the concrete subclass. That
 * subclass supplies the views through the constructor and implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.FeedbackViewModel;
import com.rbb.corners.RoundButton;
import com.torvadex.lingqiwallpaper.R;

public abstract class ActivityUserAdSettingBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton saveButton;

  @NonNull
  public final RoundButton cancelButton;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View uploadImg;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns this reference directly.
   */
  @Bindable
  public FeedbackViewModel mViewModel;

  /**
   * Stores each view exactly as passed, with no checks; _localFieldCount goes to the base class
   * unchanged.
   */
  public ActivityUserAdSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton saveButton, RoundButton cancelButton, EditText inputEdit, View dividerTop,
      View uploadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.inputEdit = inputEdit;
    this.dividerTop = dividerTop;
    this.uploadImg = uploadImg;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserAdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserAdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_ad_setting, null, false, component);
  }

  @NonNull
  public static ActivityUserAdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserAdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated view, and attachToRoot true also
    // adds the view to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_ad_setting, root, attachToRoot, component);
  }

  public static ActivityUserAdSettingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAdSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout id to a subclass of
    // ActivityUserAdSettingBinding.
    return (ActivityUserAdSettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_ad_setting);
  }
}
