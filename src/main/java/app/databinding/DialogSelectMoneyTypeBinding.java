/*
 * Holds typed references to the views of the select-money-type dialog layout, plus a bindable
 * BanlanceViewMode slot. Those views are a root ConstraintLayout, two image views, a header row
 * and five text views. The static inflate overloads build the tree from
 * R.layout.dialog_select_money_type, and bind wraps a tree that already exists. Every path goes
 * through ViewDataBinding, which creates the concrete subclass, and the result is cast back to
 * this type. The overloads without a component use DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvadex.lingqiwallpaper.viewmode.BanlanceViewMode;

import com.torvadex.lingqiwallpaper.R;

public abstract class DialogSelectMoneyTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView moneyPrice;

  @NonNull
  public final TextView moneyTitle;

  @NonNull
  public final TextView moneyTypeHttp;

  @NonNull
  public final TextView moneyTypeTitle;

  @Bindable
  public BanlanceViewMode mModel;

  /**
   * Five TextViews arrive in a row: messageText, moneyPrice, moneyTitle, moneyTypeHttp,
   * moneyTypeTitle. Only their position tells them apart. In DialogSelectMoneyTypeBindingImpl, for
   * example, moneyPrice comes from slot 9 and moneyTypeTitle from slot 6, so reordering these
   * parameters quietly swaps which text each field shows.
   */
  public DialogSelectMoneyTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView firstImage, ImageView secondImage, LinearLayout llHead,
      TextView messageText, TextView moneyPrice, TextView moneyTitle, TextView moneyTypeHttp,
      TextView moneyTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.llHead = llHead;
    this.messageText = messageText;
    this.moneyPrice = moneyPrice;
    this.moneyTitle = moneyTitle;
    this.moneyTypeHttp = moneyTypeHttp;
    this.moneyTypeTitle = moneyTypeTitle;
  }

  /**
   * Subclasses decide what storing the model does; the field itself is read by getModel.
   */
  public abstract void setModel(@Nullable BanlanceViewMode model);

  @Nullable
  public BanlanceViewMode getModel() {
    return mModel;
  }

  @NonNull
  public static DialogSelectMoneyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectMoneyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller attaches getRoot() itself.
    return (DialogSelectMoneyTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_money_type, null, false, component);
  }

  @NonNull
  public static DialogSelectMoneyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectMoneyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through; when root is not null its layout parameters apply to
    // the inflated root.
    return (DialogSelectMoneyTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_money_type, root, attachToRoot, component);
  }

  public static DialogSelectMoneyTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectMoneyTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id over the given view and casts the result to this
    // type.
    return (DialogSelectMoneyTypeBinding)bind(component, view, R.layout.dialog_select_money_type);
  }
}
