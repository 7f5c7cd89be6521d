/*
 * Concrete binding for the about-us layout. It maps the inflated hierarchy into a nine-slot array,
 * passes eight of those views to the parent constructor and keeps slot 0 as rootLayout. The two
 * model setters only store their argument, and executeBindings only clears the dirty flags, so no
 * view is updated from either model here. Pending state lives in mDirtyFlags, which is read and
 * written while synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.LoginViewModel;
import app.viewmodel.UpdateCheckViewModel;

import com.torvadex.lingqiwallpaper.BR;
import com.torvadex.lingqiwallpaper.R;

public class AboutUsBindingImpl extends AboutUsBinding   {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each entry maps a key to a slot in the bindings array. Slots 1 to 8 are used, and slot 0
    // holds the root, which gives the size 9 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.includeTitle, 1);
    sViewsWithIds.put(2131297250, 2);
    sViewsWithIds.put(2131297134, 3);
    sViewsWithIds.put(2131297246, 4);
    sViewsWithIds.put(2131297198, 5);
    sViewsWithIds.put(2131297120, 6);
    sViewsWithIds.put(2131297144, 7);
    sViewsWithIds.put(2131297132, 8);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public AboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public AboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot trace: viewDivider gets slot 1 (the R.id.includeTitle entry), tvVersion 2, btnThree 3,
    // btnSix 4, btnFive 5, btnOne 6, btnFour 7, btnTwo 8. The local field count is 0 because no
    // observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (com.rbb.corners.RoundTextView) bindings[6]
        , (com.rbb.corners.RoundTextView) bindings[8]
        , (com.rbb.corners.RoundTextView) bindings[3]
        , (com.rbb.corners.RoundTextView) bindings[7]
        , (com.rbb.corners.RoundTextView) bindings[5]
        , (com.rbb.corners.RoundTextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag once mapping is done, and setRootTag then ties this binding to root.
    // invalidateAll comes last so the first pass sees every view field assigned.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view is written. Resetting to 0 only makes hasPendingBindings report false until the
      // next invalidateAll.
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
      // This runs from the constructor after field initialization, so it replaces the initial -1.
      // Any nonzero value counts as pending.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change callback never asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for BR.extraModel or BR.mainModel. A value of the wrong type throws
    // ClassCastException at the cast, while null passes the cast and clears the slot.
    boolean variableSet = true;
    if (BR.extraModel == variableId) {
      setExtraModel((LoginViewModel) variable);
    }
    else if (BR.mainModel == variableId) {
      setMainModel((UpdateCheckViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExtraModel(@Nullable LoginViewModel ExtraModel) {
    // Stores the model without marking flags dirty or calling requestRebind; setMainModel below
    // does the same.
    this.mExtraModel = ExtraModel;
  }

  @Override
  public void setMainModel(@Nullable UpdateCheckViewModel MainModel) {
    this.mMainModel = MainModel;
  }

  /**
   * Flag to represent dirty state for data binding.
   */
  public long mDirtyFlags = -1L;
}
