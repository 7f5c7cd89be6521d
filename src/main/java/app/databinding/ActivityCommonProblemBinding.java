/*
 * Holds typed references to two views of the common-problem activity layout, plus a bindable slot
 * for a CommonProblemViewModel. The static inflate overloads build the view tree from
 * R.layout.activity_common_problem, and bind wraps a tree that already exists. Every one of these
 * calls ends in ViewDataBinding, which creates the concrete subclass, and the result is cast back
 * to this type. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. Subclasses supply setModel; getModel only reads mModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.CommonProblemViewModel;

import com.torvadex.lingqiwallpaper.R;

public abstract class ActivityCommonProblemBinding extends ViewDataBinding {
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @Bindable
  public CommonProblemViewModel mModel;

  /**
   * The concrete subclass passes in the two views it found in the inflated tree, and they are kept
   * as they are in the final fields. _localFieldCount tells the base class how many observable
   * fields it may track.
   */
  public ActivityCommonProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstView, View secondView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
  }

  public abstract void setModel(@Nullable CommonProblemViewModel model);

  @Nullable
  public CommonProblemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, so callers need no component of their own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached, and the caller must
    // attach getRoot() itself.
    return (ActivityCommonProblemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_problem, null, false, component);
  }

  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCommonProblemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_problem, root, attachToRoot, component);
  }

  public static ActivityCommonProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of this layout id over the given view, then casts the
    // result to this type.
    return (ActivityCommonProblemBinding)bind(component, view, R.layout.activity_common_problem);
  }
}
