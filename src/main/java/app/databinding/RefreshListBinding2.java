/*
 * Binding that maps a nine-slot view array from mapBindings into the fields of
 * ActivityWallpaperCreateBinding. It keeps slots 0 and 1 as its own layoutMain and
 * layoutSecondary. Pending rebinds are tracked in dirtyFlags under synchronized(this). The only
 * variable it accepts is an AuthorWallPaperViewModel under BR.model, which it only stores.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.AuthorWallPaperViewModel;

import com.rbb.corners.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torvadex.lingqiwallpaper.BR;
import com.torvadex.lingqiwallpaper.R;

public class RefreshListBinding2 extends ActivityWallpaperCreateBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray sparseIds = new SparseIntArray();

  static {
    // These entries supply the ids for slots 2 to 8. Slots 0 and 1 have no entry here, and the
    // constructor clears their tags after mapping.
    sparseIds.put(R.id.includeTitle, 2);
    sparseIds.put(R.id.topBody, 3);
    sparseIds.put(2131296649, 4);
    sparseIds.put(2131296776, 5);
    sparseIds.put(2131296987, 6);
    sparseIds.put(2131296923, 7);
    sparseIds.put(2131296803, 8);
  }

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutSecondary;

  public long dirtyFlags = -1L;

  public RefreshListBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
    // 9 slots: seven id entries plus the two ConstraintLayouts this class keeps.
    this(component, root, ViewDataBinding.mapBindings(component, root, 9, includedLayouts, sparseIds));
  }

  public RefreshListBinding2(DataBindingComponent component, View root, Object[] data) {
    // Passes slots 4, 2, 5, 8, 7, 6 and 3 in the parent's parameter order. For example,
    // R.id.includeTitle is slot 2 and arrives as the second View argument.
    super(component, root, 0, (View)data[4], (View)data[2], (RoundLinearLayout)data[5], (RoundLinearLayout)data[8], (RecyclerView)data[7], (SmartRefreshLayout)data[6], (View)data[3]
        );
    layoutMain = (ConstraintLayout)data[0];
    layoutMain.setTag(null);
    layoutSecondary = (ConstraintLayout)data[1];
    layoutSecondary.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 2, so hasPendingBindings returns true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than BR.model returns false and changes nothing.
    if (BR.model == variableId) {
      setModel((AuthorWallPaperViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable AuthorWallPaperViewModel Model) {
    // Stores the model without touching dirtyFlags or requesting a rebind.
    this.mModel = Model;
  }
}
