/*
 * Concrete binding for the wallpaper detail layout. It maps the hierarchy into a twelve-slot
 * array, passes eleven views to the parent constructor and keeps slot 0 as rootLayout. Both
 * setters only store their model, and executeBindings only clears mDirtyFlags, so neither model
 * updates a view here. The flags are read and written while synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ShareViewModel;
import app.viewmodel.WallPaperDetailViewModel;

import com.torvadex.lingqiwallpaper.BR;

public class WallpaperDetailBindingImpl extends WallpaperDetailBinding   {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Keys map to slots 1 to 11. Slot 0 for the root brings the array size to the 12 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296650, 1);
    sViewsWithIds.put(2131296668, 2);
    sViewsWithIds.put(2131296921, 3);
    sViewsWithIds.put(2131296458, 4);
    sViewsWithIds.put(2131296662, 5);
    sViewsWithIds.put(2131296663, 6);
    sViewsWithIds.put(2131297233, 7);
    sViewsWithIds.put(2131296687, 8);
    sViewsWithIds.put(2131297095, 9);
    sViewsWithIds.put(2131296943, 10);
    sViewsWithIds.put(2131297310, 11);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public WallpaperDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public WallpaperDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot trace: clRoot 4, divider 1, ivBack 5, divider2 6, ivPreview 2, ivShare 8, blurView 3,
    // recyclerView 10, indexRoot 9, tvTitle 7, newBottom 11.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (com.github.mmin18.widget.RealtimeBlurView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (com.torvadex.lingqiwallpaper.ui.widget.ViewWallpaperDetailBottomNew) bindings[11]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, after the tag reset and setRootTag, so the rebind request sees every field set.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flags, so hasPendingBindings turns false with no view change.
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
      // Replaces the initial -1 from the field initializer. Any nonzero value reads as pending.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this always declines a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for BR.detailInfo or BR.info only. A mismatched type throws ClassCastException,
    // and null clears the chosen slot.
    boolean variableSet = true;
    if (BR.detailInfo == variableId) {
      setDetailInfo((app.viewmodel.ShareViewModel) variable);
    }
    else if (BR.info == variableId) {
      setInfo((app.viewmodel.WallPaperDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetailInfo(@Nullable ShareViewModel DetailInfo) {
    // Plain assignment, with no dirty bit or rebind; setInfo below behaves the same way.
    this.mDetailInfo = DetailInfo;
  }

  @Override
  public void setInfo(@Nullable WallPaperDetailViewModel Info) {
    this.mInfo = Info;
  }

  /**
   * Flag to represent dirty state for data binding.
   */
  public long mDirtyFlags = -1L;
}
