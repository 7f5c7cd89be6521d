/*
 * Abstract binding for the activity_video layout, exposing its single VideoView and a bindable
 * PlainViewModelC. Inflate overloads go to ViewDataBinding.inflateInternal and bind overloads to
 * ViewDataBinding.bind, each with R.layout.activity_video. They pass
 * DataBindingUtil.getDefaultComponent() when no component is given, and setViewModel is left to a
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvadex.lingqiwallpaper.R;
import app.viewmodel.PlainViewModelC;

public abstract class VideoActivityBinding extends ViewDataBinding {
  @NonNull
  public final VideoView mVideo;

  @Bindable
  public PlainViewModelC mViewModel;

  /**
   * localFieldCount is passed to the base class to size its observer slots; video is the VideoView
   * found in the inflated tree.
   */
  public VideoActivityBinding(Object bindingComponent, View root, int localFieldCount,
      VideoView video) {
    super(bindingComponent, root, localFieldCount);
    this.mVideo = video;
  }

  public abstract void setViewModel(@Nullable PlainViewModelC viewModel);

  @Nullable
  public PlainViewModelC getViewModel() {
    // Null until a model has been assigned.
    return mViewModel;
  }

  @NonNull
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  public static VideoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast narrows the base-class result to this binding type.
    return (VideoActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_video);
  }
}
