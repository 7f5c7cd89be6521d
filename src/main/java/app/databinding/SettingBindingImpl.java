/*
 * Concrete binding for the settings layout. It maps the hierarchy into an eleven-slot array,
 * passes ten views to the parent constructor and keeps slot 0 as rootLayout. setData only stores
 * the model, and executeBindings only clears mDirtyFlags, so switch states are not driven from the
 * model here. The flag field is accessed under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SettingViewModel;

import com.torvadex.lingqiwallpaper.BR;
import com.torvadex.lingqiwallpaper.R;

public class SettingBindingImpl extends SettingBinding   {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Keys map to slots 1 to 10. Adding slot 0 for the root gives the size 11 used by mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.includeTitle, 1);
    sViewsWithIds.put(2131297043, 2);
    sViewsWithIds.put(2131297309, 3);
    sViewsWithIds.put(2131297033, 4);
    sViewsWithIds.put(2131297031, 5);
    sViewsWithIds.put(2131297032, 6);
    sViewsWithIds.put(2131296421, 7);
    sViewsWithIds.put(2131296427, 8);
    sViewsWithIds.put(2131296428, 9);
    sViewsWithIds.put(2131296444, 10);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public SettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public SettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot trace: clBottom 7, clExtra 8, clMiddle 9, clTop 10, divider 1 (the R.id.includeTitle
    // entry), switchSound 5, switchVibrate 6, switchNotify 4, switchAutoChange 2, divider2 3.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.view.View) bindings[1]
        , (android.widget.Switch) bindings[5]
        , (android.widget.Switch) bindings[6]
        , (android.widget.Switch) bindings[4]
        , (android.widget.Switch) bindings[2]
        , (android.view.View) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Attaches this binding to root after clearing the root's tag. invalidateAll follows once
    // every field is set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flags without touching any view.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the -1 set by the field initializer. hasPendingBindings treats any nonzero value
      // as pending.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for BR.data. Other ids leave mData untouched, and a wrong-typed value
    // fails at the cast.
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((SettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable SettingViewModel Data) {
    // Stores the model only, with no dirty marking or rebind request.
    this.mData = Data;
  }

  /**
   * Flag to represent dirty state for data binding.
   */
  public long mDirtyFlags = -1L;
}
