/*
 * Abstract binding that carries a LoginViewModel named item for the example layout. Subclasses
 * implement setItem, and getItem returns the stored model, or null before the first set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.LoginViewModel;

/**
 * Binding for the example layout, which binds no view of its own.
 */
public abstract class ExampleBinding extends ViewDataBinding {
  @Bindable
  public LoginViewModel mItem;

  public ExampleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable LoginViewModel item);

  @Nullable
  public LoginViewModel getItem() {
    return mItem;
  }
}
