/*
 * Concrete binding for the label-selection dialog. It maps the layout's views into a four-slot
 * array, hands three of them to the base class and keeps the root LinearLayout itself. No view is
 * driven by the label data. The dirty flag therefore only records that a pass is due, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvadex.lingqiwallpaper.BR;
import com.torvadex.lingqiwallpaper.R;

public class FoundSelectLabelDialogBindingImpl extends FoundSelectLabelDialogBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. rvOneLevel lands in slot 2
        // and becomes labelRecycler. rvTwoLevel lands in slot 3 and becomes selectRecycler.
        // tvDialog fills slot 1, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDialog, 1);
        sViewsWithIds.put(R.id.rvOneLevel, 2);
        sViewsWithIds.put(R.id.rvTwoLevel, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FoundSelectLabelDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers the root slot plus the three id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FoundSelectLabelDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torvadex.lingqiwallpaper.ui.widget.MaxHeightRecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single pending bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Any id other than BR.labelData returns false and leaves the binding untouched, so
        // callers can tell the variable was not taken.
        if (BR.labelData == variableId) {
            setLabelData((app.viewmodel.WallPaperListViewModel2) variableValue);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLabelData(@Nullable app.viewmodel.WallPaperListViewModel2 LabelData) {
        // Only stores the value. No dirty bit is raised and no rebind is requested, because
        // executeBindings reads nothing from it.
        this.mLabelData = LabelData;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
