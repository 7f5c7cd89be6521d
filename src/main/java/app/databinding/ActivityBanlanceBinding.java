/*
 * Holds direct references to the views of the activity_banlance layout and one bindable
 * BanlanceViewMode slot, and offers static factories that produce a binding by inflating that
 * layout or by attaching to an already inflated view. Each inflate and bind overload without a
 * component argument forwards to its deprecated counterpart with DataBindingUtil's default
 * component. Those counterparts hand R.layout.activity_banlance to ViewDataBinding, which builds
 * the concrete subclass. The subclass supplies every view through the constructor and implements
 * setViewModel, so the public final fields are ready as soon as a factory returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rbb.corners.RoundConstraintLayout;
import com.rbb.corners.RoundLinearLayout;
import com.rbb.corners.RoundTextView;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.viewmode.BanlanceViewMode;

public abstract class ActivityBanlanceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundConstraintLayout contentLayout;

  @NonNull
  public final View headerView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View footerView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RoundLinearLayout cardLayout;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final RoundTextView actionButton;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final RoundTextView submitButton;

  /**
   * Backing field for the viewModel variable; it stays null until setViewModel or setVariable
   * assigns it, and getViewModel returns this same reference.
   */
  @Bindable
  public BanlanceViewMode mViewModel;

  /**
   * Receives views the subclass has already located and stores each one unchanged;
   * _localFieldCount tells the base class how many observable fields to track, and
   * ActivityBanlanceBindingImpl passes zero.
   */
  public ActivityBanlanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RoundConstraintLayout contentLayout, View headerView,
      View dividerView, View footerView, ImageView iconImage, LinearLayout leftLayout,
      LinearLayout rightLayout, RoundLinearLayout cardLayout, TextView balanceText,
      TextView amountText, TextView labelOne, TextView labelTwo, RoundTextView actionButton,
      TextView labelThree, TextView labelFour, TextView labelFive, RoundTextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.headerView = headerView;
    this.dividerView = dividerView;
    this.footerView = footerView;
    this.iconImage = iconImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.cardLayout = cardLayout;
    this.balanceText = balanceText;
    this.amountText = amountText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.actionButton = actionButton;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.submitButton = submitButton;
  }

  /**
   * ActivityBanlanceBindingImpl implements this by assigning mViewModel and nothing more.
   */
  public abstract void setViewModel(@Nullable BanlanceViewMode viewModel);

  @Nullable
  public BanlanceViewMode getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBanlanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view's layout attributes are not resolved against any
    // container and the view comes back unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBanlanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The runtime type of the result is chosen by the library from the layout id; inflateInternal
    // is generic, so no cast is checked at this point.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_banlance, null, false, component);
  }

  @NonNull
  public static ActivityBanlanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout parameters for the inflated view, and attachToRoot
    // decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBanlanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_banlance, root, attachToRoot, component);
  }

  public static ActivityBanlanceBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBanlanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating; the cast assumes the library maps
    // R.layout.activity_banlance to a subclass of this type.
    return (ActivityBanlanceBinding)ViewDataBinding.bind(component, view, R.layout.activity_banlance);
  }
}
