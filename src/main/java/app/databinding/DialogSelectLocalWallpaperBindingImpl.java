/*
 * Concrete binding for dialog_select_local_wallpaper: mapBindings fills a 26-slot array from the
 * inflated tree, slots 2 to 25 through the ID table and slots 0 and 1 through view tags, and the
 * constructor hands the typed slots to the parent class. It keeps the two outer containers itself,
 * tracks pending work in mDirtyFlags and accepts the WallpaperLoader through setVariable or
 * setViewModel. executeBindings only clears the flags, so nothing in the views is set from the
 * loader here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.WallpaperLoader;
import com.torvadex.lingqiwallpaper.BR;
import com.torvadex.lingqiwallpaper.R;

public class DialogSelectLocalWallpaperBindingImpl extends DialogSelectLocalWallpaperBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each entry pairs a view ID with its slot; the constructor indexes by these slot numbers, so
   * changing one here means changing the matching cast as well.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131296644, 2);
    sViewsWithIds.put(2131296645, 3);
    sViewsWithIds.put(R.id.llHead, 4);
    sViewsWithIds.put(2131296683, 5);
    sViewsWithIds.put(R.id.clRoot, 6);
    sViewsWithIds.put(R.id.ivTop, 7);
    sViewsWithIds.put(R.id.llTitle, 8);
    sViewsWithIds.put(2131297171, 9);
    sViewsWithIds.put(2131297252, 10);
    sViewsWithIds.put(2131296713, 11);
    sViewsWithIds.put(2131297305, 12);
    sViewsWithIds.put(2131297035, 13);
    sViewsWithIds.put(2131297034, 14);
    sViewsWithIds.put(2131297036, 15);
    sViewsWithIds.put(2131296714, 16);
    sViewsWithIds.put(2131297306, 17);
    sViewsWithIds.put(2131297041, 18);
    sViewsWithIds.put(2131297040, 19);
    sViewsWithIds.put(2131297042, 20);
    sViewsWithIds.put(2131296942, 21);
    sViewsWithIds.put(2131296949, 22);
    sViewsWithIds.put(2131297196, 23);
    sViewsWithIds.put(R.id.viewEmpty, 24);
    sViewsWithIds.put(2131297242, 25);
  }

  /**
   * Slot 0, the outer LinearLayout, kept here because the parent class has no field for it.
   */
  @NonNull
  public final LinearLayout mboundView1;

  /**
   * Slot 1, found by tag rather than ID, likewise kept only in this class.
   */
  @NonNull
  public final RelativeLayout mboundRelativeLayout;

  /**
   * Starts at -1 with all bits set; the constructor's invalidateAll resets it to 2, and
   * executeBindings to 0.
   */
  public long mDirtyFlags = -1;

  public DialogSelectLocalWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  public DialogSelectLocalWallpaperBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: rootLayout gets slot 6
    // (R.id.clRoot), addImage slot 7 (R.id.ivTop), and topSpacer slot 24 (R.id.viewEmpty), while
    // emptyView gets slot 17.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (android.widget.Switch) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[15]
        , (android.widget.Switch) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.view.View) bindings[20]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[23]
        , (com.rbb.corners.RoundTextView) bindings[25]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[17]
        );
    // Tags on slots 0 and 1 are cleared once mapBindings has found the views.
    this.mboundView1 = (LinearLayout) bindings[0];
    this.mboundView1.setTag(null);
    this.mboundRelativeLayout = (RelativeLayout) bindings[1];
    this.mboundRelativeLayout.setTag(null);
    // Marks root with this binding so DataBindingUtil.getBinding(root) returns it.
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
      // Any non-zero value, including the initial -1, counts as pending.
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
      // Flags are set before requestRebind, so the scheduled pass sees pending work.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
    // Returns true only for BR.viewModel; a variable of another type fails the cast with
    // ClassCastException, while null is stored as is.
    if (BR.viewModel == variableId) {
      setViewModel((WallpaperLoader) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WallpaperLoader ViewModel) {
    this.mViewModel = ViewModel;

  }

}
