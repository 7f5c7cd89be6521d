/*
 * Binds a three-slot item layout onto the parent AdapterItemLabelBinding: slot 1 is the
 * R.id.ivIcon image, slot 2 is a TextView found by ID, and slot 0 is a RoundLinearLayout found by
 * tag. The only variable is labelState, typed LoginViewModel, which setVariable and setLabelState
 * store. executeBindings clears the dirty flags without touching the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.LoginViewModel;
import com.torvadex.lingqiwallpaper.BR;
import com.torvadex.lingqiwallpaper.R;

public class ItemIconBinding extends AdapterItemLabelBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivIcon, 1);
    sViewsWithIds.put(2131297184, 2);
  }

  public long mDirtyFlags = -1;

  public ItemIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order matters: the parent constructor receives the ImageView first, then the
    // RoundLinearLayout from slot 0, then the TextView.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.rbb.corners.RoundLinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tag on the parent's labelContainer field once lookup is done.
    this.labelContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The constructor's call lands here and replaces the initial -1 with 2.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
    // Accepts only BR.labelState; other ids return false, and an object that is not a
    // LoginViewModel throws ClassCastException.
    if (BR.labelState == variableId) {
      setLabelState((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLabelState(@Nullable LoginViewModel LabelState) {
    this.mLabelState = LabelState;

  }

}
