/*
 * Binds a two-slot layout onto the parent ActivitySplashBinding: slot 1, found by ID, is passed up
 * as a SurfaceView, and slot 0 is the root ConstraintLayout, kept here as mboundView0. The one
 * variable, splashState of type UpdateViewModel, is stored by setVariable or setSplashState. No
 * binding expressions run, since executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.UpdateViewModel;

import com.torvadex.lingqiwallpaper.BR;

public class SurfaceViewerBinding extends ActivitySplashBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131296818, 1);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1;

  public SurfaceViewerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public SurfaceViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast to SurfaceView throws ClassCastException if the view with that ID is of another
    // type.
    super(bindingComponent, root, 0
        , (android.view.SurfaceView) bindings[1]
        );
    // Slot 0 has no ID entry, so mapBindings found it by tag; that tag is cleared here.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      // Replaces the initial -1 with 2 before requestRebind schedules the pass that clears it.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
    // Only BR.splashState is recognised; any other id leaves the state unchanged and returns
    // false.
    if (BR.splashState == variableId) {
      setSplashState((UpdateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSplashState(@Nullable UpdateViewModel SplashState) {
    this.mSplashState = SplashState;

  }

}
