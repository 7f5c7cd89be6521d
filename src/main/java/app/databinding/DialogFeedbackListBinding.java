/*
 * Abstract data binding for the dialog_feedback_list layout. It holds a root view, an image, two
 * text views, a ViewPager2 and a bindable FeedBackListViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding.bind, each with
 * R.layout.dialog_feedback_list. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(); setViewModel is left to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torvadex.lingqiwallpaper.R;
import app.viewmodel.FeedBackListViewModel;

public abstract class DialogFeedbackListBinding extends ViewDataBinding {
  @NonNull
  public final View mRootView;

  @NonNull
  public final ImageView mIvImage;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final ViewPager2 mViewPager;

  @Bindable
  public FeedBackListViewModel mViewModel;

  /**
   * A subclass passes the views it has found, already cast. localFieldCount sizes the base class's
   * observer slots.
   */
  public DialogFeedbackListBinding(Object bindingComponent, View root, int localFieldCount,
      View rootView, ImageView ivImage, TextView tvTitle, TextView tvContent, ViewPager2 viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.mRootView = rootView;
    this.mIvImage = ivImage;
    this.mTvTitle = tvTitle;
    this.mTvContent = tvContent;
    this.mViewPager = viewPager;
  }

  /**
   * The subclass decides whether assigning a model marks views dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable FeedBackListViewModel viewModel);

  @Nullable
  public FeedBackListViewModel getViewModel() {
    // Null until a model has been assigned.
    return mViewModel;
  }

  @NonNull
  public static DialogFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_feedback_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_feedback_list, null, false, component);
  }

  public static DialogFeedbackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedbackListBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast narrows the base-class result to this binding type.
    return (DialogFeedbackListBinding)ViewDataBinding.bind(component, view, R.layout.dialog_feedback_list);
  }
}
