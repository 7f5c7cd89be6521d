/*
 * Abstract binding that holds the WallPaperHomeModel for dialog_common. A concrete subclass must
 * implement setViewModel, and getViewModel returns what it stored, or null before any set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.WallPaperHomeModel;

/**
 * Binding for dialog_common, which binds no view of its own.
 */
public abstract class DialogCommonBinding extends ViewDataBinding {
  @Bindable
  public WallPaperHomeModel mViewModel;

  public DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WallPaperHomeModel viewModel);

  @Nullable
  public WallPaperHomeModel getViewModel() {
    return mViewModel;
  }
}
