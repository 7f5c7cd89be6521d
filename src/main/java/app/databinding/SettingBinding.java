/*
 * Holds typed handles to the settings screen's views (four ConstraintLayout sections, two divider
 * Views and four Switch controls) and one bindable SettingViewModel. The static inflate and bind
 * methods create or attach a binding for R.layout.activity_seting. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). A subclass passes the views in through the
 * constructor and implements setData.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SettingViewModel;

import com.torvadex.lingqiwallpaper.R;

public abstract class SettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clExtra;

  @NonNull
  public final ConstraintLayout clMiddle;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final Switch switchAutoChange;

  @NonNull
  public final Switch switchNotify;

  @NonNull
  public final Switch switchSound;

  @NonNull
  public final Switch switchVibrate;

  @Bindable
  public SettingViewModel mData;

  /**
   * Switches are taken in the order sound, vibrate, notify, auto-change, and divider2 comes last.
   * A subclass must match this positional order, which differs from the field order.
   */
  public SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clExtra, ConstraintLayout clMiddle,
      ConstraintLayout clTop, View divider, Switch switchSound, Switch switchVibrate,
      Switch switchNotify, Switch switchAutoChange, View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clExtra = clExtra;
    this.clMiddle = clMiddle;
    this.clTop = clTop;
    this.divider = divider;
    this.divider2 = divider2;
    this.switchAutoChange = switchAutoChange;
    this.switchNotify = switchNotify;
    this.switchSound = switchSound;
    this.switchVibrate = switchVibrate;
  }

  /**
   * Abstract; getData returns mData as last stored, null before any assignment.
   */
  public abstract void setData(@Nullable SettingViewModel data);

  @Nullable
  public SettingViewModel getData() {
    return mData;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so all inflate routes reach inflateInternal with the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_seting into root as attachToRoot directs.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_seting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned view has no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_seting, null, false, component);
  }

  public static SettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of R.layout.activity_seting.
    return (SettingBinding)bind(component, view, R.layout.activity_seting);
  }
}
