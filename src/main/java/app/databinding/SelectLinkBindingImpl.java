/*
 * Concrete binding for the select-link dialog. It maps the hierarchy into an eight-slot array,
 * gives seven views to the parent constructor and keeps slot 0 as rootLayout, a LinearLayout.
 * setModel only stores the model, and executeBindings only clears mDirtyFlags, so the model never
 * reaches a view here. The flags are guarded by synchronizing on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.WallPaperHomeModel;

import com.torvadex.lingqiwallpaper.BR;
import com.torvadex.lingqiwallpaper.R;

public class SelectLinkBindingImpl extends SelectLinkBinding   {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Keys map to slots 1 to 7. With slot 0 for the root, that is the array size 8 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.llHead, 1);
    sViewsWithIds.put(2131296683, 2);
    sViewsWithIds.put(R.id.clRoot, 3);
    sViewsWithIds.put(R.id.ivTop, 4);
    sViewsWithIds.put(2131297192, 5);
    sViewsWithIds.put(2131297258, 6);
    sViewsWithIds.put(2131297201, 7);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public SelectLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public SelectLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot trace: clRoot gets slot 3 (R.id.clRoot), ivIconA 2, ivIconB 4 (R.id.ivTop), llContent 1
    // (R.id.llHead), tvLabelA 5, tvLabelB 7, tvLabelC 6.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after the tag reset and setRootTag, so the requested rebind sees a fully wired binding.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all this pass does; afterwards hasPendingBindings returns false.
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
      // Replaces the initial -1 from the field initializer. Any nonzero value means pending.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes are ignored.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.model is accepted. A non-WallPaperHomeModel value throws ClassCastException, and
    // null is stored as is.
    if (BR.model == variableId) {
      setModel((app.viewmodel.WallPaperHomeModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable WallPaperHomeModel Model) {
    // Assigns the field only. No dirty bit is set and no rebind is requested.
    this.mModel = Model;
  }

  /**
   * Flag to represent dirty state for data binding.
   */
  public long mDirtyFlags = -1L;
}
