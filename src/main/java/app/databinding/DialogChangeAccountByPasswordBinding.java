/*
 * Holds typed references to the views of the change-account-by-password dialog layout, plus a
 * bindable WallPaperHomeModel slot. Those views are a root ConstraintLayout, a text input, two
 * image views, a header row, two text views and a rounded text view. The static inflate overloads
 * build the tree from R.layout.dialog_change_account_by_password, and bind wraps a tree that
 * already exists. Every path goes through ViewDataBinding, which creates the concrete subclass,
 * and the result is cast back to this type. The overloads without a component use
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.WallPaperHomeModel;

import com.rbb.corners.RoundTextView;
import com.torvadex.lingqiwallpaper.R;

public abstract class DialogChangeAccountByPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final View firstView;

  @NonNull
  public final ImageView headText;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView moneyPrice;

  @NonNull
  public final RoundTextView moneyTitle;

  @Bindable
  public WallPaperHomeModel mModel;

  /**
   * The arguments are stored in the order given, which here matches the order the fields are
   * declared in. headText and ivTop are both ImageView, and messageText and moneyPrice are both
   * TextView. A subclass that swaps either pair still compiles but binds the wrong view.
   */
  public DialogChangeAccountByPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, EditText etInput, View firstView,
      ImageView headText, ImageView ivTop, LinearLayout llHead, TextView messageText,
      TextView moneyPrice, RoundTextView moneyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.etInput = etInput;
    this.firstView = firstView;
    this.headText = headText;
    this.ivTop = ivTop;
    this.llHead = llHead;
    this.messageText = messageText;
    this.moneyPrice = moneyPrice;
    this.moneyTitle = moneyTitle;
  }

  /**
   * Subclasses decide what storing the model does; the base class only keeps the field that
   * getModel returns.
   */
  public abstract void setModel(@Nullable WallPaperHomeModel model);

  @Nullable
  public WallPaperHomeModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogChangeAccountByPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangeAccountByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves attaching to the caller, for example a dialog
    // that sets getRoot() as its content.
    return (DialogChangeAccountByPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_account_by_password, null, false, component);
  }

  @NonNull
  public static DialogChangeAccountByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangeAccountByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged; when attachToRoot is true the tree is also
    // added to root.
    return (DialogChangeAccountByPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_account_by_password, root, attachToRoot, component);
  }

  public static DialogChangeAccountByPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeAccountByPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id over the given view and casts the result to this
    // type.
    return (DialogChangeAccountByPasswordBinding)bind(component, view, R.layout.dialog_change_account_by_password);
  }
}
