/*
 * Holds typed handles to the views of R.layout.dialog_select_link (a ConstraintLayout, a
 * LinearLayout, two ImageViews and three TextViews) and one bindable WallPaperHomeModel. The
 * static inflate and bind methods build a binding or attach one to an existing view. Overloads
 * that lack a component forward to the others with DataBindingUtil.getDefaultComponent(). A
 * subclass supplies the views through the constructor and implements setModel.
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

import app.viewmodel.WallPaperHomeModel;

import com.torvadex.lingqiwallpaper.R;

public abstract class SelectLinkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivIconA;

  @NonNull
  public final ImageView ivIconB;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvLabelA;

  @NonNull
  public final TextView tvLabelB;

  @NonNull
  public final TextView tvLabelC;

  @Bindable
  public WallPaperHomeModel mModel;

  /**
   * The parameter order, not the field order, is the contract with subclasses: each view is
   * assigned by its position here.
   */
  public SelectLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivIconA, ImageView ivIconB, LinearLayout llContent,
      TextView tvLabelA, TextView tvLabelB, TextView tvLabelC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivIconA = ivIconA;
    this.ivIconB = ivIconB;
    this.llContent = llContent;
    this.tvLabelA = tvLabelA;
    this.tvLabelB = tvLabelB;
    this.tvLabelC = tvLabelC;
  }

  /**
   * Left abstract for the subclass; getModel simply returns mModel, null until assigned.
   */
  public abstract void setModel(@Nullable WallPaperHomeModel model);

  @Nullable
  public WallPaperHomeModel getModel() {
    return mModel;
  }

  @NonNull
  public static SelectLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so this and the three-argument overload differ only in parent
    // and attach handling.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_select_link into root as attachToRoot directs and returns its
    // binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_link, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, leaving the returned view detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_link, null, false, component);
  }

  public static SelectLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of R.layout.dialog_select_link.
    return (SelectLinkBinding)bind(component, view, R.layout.dialog_select_link);
  }
}
