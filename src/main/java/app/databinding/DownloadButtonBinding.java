/*
 * Binding that maps a six-slot view array from mapBindings into the fields of
 * DialogNewUpdateBinding and keeps slot 0 as its own layoutRoot. It tracks pending rebinds in
 * dirtyFlags under synchronized(this). The only variable it accepts is a DownloadViewModel under
 * BR.model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.DownloadViewModel;

import com.torvadex.lingqiwallpaper.ui.widget.DownloadProgressButton;

import com.torvadex.lingqiwallpaper.BR;

public class DownloadButtonBinding extends DialogNewUpdateBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdsMap = new SparseIntArray();

  static {
    // These entries place slots 1 to 5 by view id. Slot 0, the root, has no entry here.
    viewIdsMap.put(2131297251, 1);
    viewIdsMap.put(2131297140, 2);
    viewIdsMap.put(2131296518, 3);
    viewIdsMap.put(2131296384, 4);
    viewIdsMap.put(2131296382, 5);
  }

  @NonNull
  public final LinearLayout layoutRoot;

  public long dirtyFlags = -1L;

  public DownloadButtonBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // 6 slots: the five mapped ids plus the root.
    this(component, root, ViewDataBinding.mapBindings(component, root, 6, includedLayouts, viewIdsMap));
  }

  public DownloadButtonBinding(DataBindingComponent component, View root, Object[] data) {
    // Passes slots 5 down to 1 in the parent's parameter order. Any change to a slot number here
    // must match the put calls above.
    super(component, root, 0, (ImageView)data[5], (Button)data[4], (DownloadProgressButton)data[3], (TextView)data[2], (TextView)data[1]
        );
    layoutRoot = (LinearLayout)data[0];
    layoutRoot.setTag(null);
    setRootTag(root);
    // Leaves dirtyFlags at 2, so a rebind is pending right after construction.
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
    // For any id other than BR.model, this returns false and stores nothing.
    if (BR.model == variableId) {
      setModel((DownloadViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable DownloadViewModel Model) {
    // Only stores the model; dirtyFlags is not touched and no rebind is requested.
    this.mModel = Model;
  }
}
