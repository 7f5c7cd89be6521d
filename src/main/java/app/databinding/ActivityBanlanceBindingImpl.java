/*
 * Concrete binding for activity_banlance: the constructor lets ViewDataBinding.mapBindings fill a
 * 19-slot array from the view tree, then passes chosen slots to the parent as its typed view
 * fields. Pending work is tracked in mDirtyFlags, which invalidateAll sets, executeBindings clears
 * and hasPendingBindings reports. The view model is only stored; executeBindings writes nothing to
 * the views, so no value from BanlanceViewMode reaches the layout through this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvadex.lingqiwallpaper.BR;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.viewmode.BanlanceViewMode;

public class ActivityBanlanceBindingImpl extends ActivityBanlanceBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Pairs view IDs with slot indices in the bindings array; slots 0 and 1 have no entry here, so
   * mapBindings finds those two views through their binding tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.includeTitle, 2);
    sViewsWithIds.put(2131296643, 3);
    sViewsWithIds.put(2131296651, 4);
    sViewsWithIds.put(R.id.ivTopBg, 5);
    sViewsWithIds.put(R.id.llTopBody, 6);
    sViewsWithIds.put(2131297183, 7);
    sViewsWithIds.put(2131297114, 8);
    sViewsWithIds.put(2131297116, 9);
    sViewsWithIds.put(2131297259, 10);
    sViewsWithIds.put(2131297181, 11);
    sViewsWithIds.put(R.id.clDetail, 12);
    sViewsWithIds.put(2131296775, 13);
    sViewsWithIds.put(2131297152, 14);
    sViewsWithIds.put(2131297153, 15);
    sViewsWithIds.put(2131296792, 16);
    sViewsWithIds.put(2131297224, 17);
    sViewsWithIds.put(2131297225, 18);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts at -1 so every bit is set; the constructor's invalidateAll replaces it with 2, and any
   * non-zero value means a rebind is pending.
   */
  public long mDirtyFlags = -1;

  public ActivityBanlanceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  public ActivityBanlanceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are positional and do not follow slot order: rootLayout receives slot 12
    // (R.id.clDetail), footerView slot 2 (R.id.includeTitle) and cardLayout slot 6
    // (R.id.llTopBody).
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (com.rbb.corners.RoundConstraintLayout) bindings[1]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[16]
        , (com.rbb.corners.RoundLinearLayout) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (com.rbb.corners.RoundTextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (com.rbb.corners.RoundTextView) bindings[10]
        );
    // Clears the binding tags mapBindings used to locate the tag-found views in slots 0 and 1.
    this.contentLayout.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marks root with this binding so DataBindingUtil.getBinding(root) can find it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observable fields are registered (local field count 0), so there is never a change to
    // report.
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
      // Flags are set before requestRebind so the scheduled pass sees pending work; that pass ends
      // in executeBindings, which resets them to 0.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted and any other id returns false; a non-null variable of another
    // type throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((BanlanceViewMode) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BanlanceViewMode ViewModel) {
    // Stores the reference only; no dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;

  }

}
