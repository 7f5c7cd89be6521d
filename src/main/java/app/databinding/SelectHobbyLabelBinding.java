/*
 * Abstract binding for activity_select_hobby_lable. It holds a divider View, a RecyclerView, a
 * TextView and a RoundTextView alongside a bindable TabViewModel, and leaves setViewModel to a
 * subclass. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload
 * in ViewDataBinding.bind, both with that layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.TabViewModel;

import com.rbb.corners.RoundTextView;
import com.torvadex.lingqiwallpaper.R;

public abstract class SelectHobbyLabelBinding extends ViewDataBinding {

  @NonNull
  public final View viewDivider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final RoundTextView roundTextView;

  @Bindable
  public TabViewModel mViewModel;

  /**
   * Views are assigned after the mandatory super call, in parameter order, and are never
   * reassigned.
   */
  public SelectHobbyLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewDivider, RecyclerView recyclerView, TextView textViewEmpty,
      RoundTextView roundTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewDivider = viewDivider;
    this.recyclerView = recyclerView;
    this.textViewEmpty = textViewEmpty;
    this.roundTextView = roundTextView;
  }

  public abstract void setViewModel(@Nullable TabViewModel viewModel);

  @Nullable
  public TabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static SelectHobbyLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal through the two-argument overload, so the root view comes back with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectHobbyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the views to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_hobby_lable, root, attachToRoot, component);
  }

  @NonNull
  public static SelectHobbyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectHobbyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always uses a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_hobby_lable, null, false, component);
  }

  public static SelectHobbyLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectHobbyLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to SelectHobbyLabelBinding.
    return (SelectHobbyLabelBinding)ViewDataBinding.bind(component, view, R.layout.activity_select_hobby_lable);
  }
}
