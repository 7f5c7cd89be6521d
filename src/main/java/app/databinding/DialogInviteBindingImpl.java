/*
 * Builds the concrete invite dialog binding. The data binding library maps a five-slot array from
 * the root: slot 0 is the root itself, exposed as rootLayout, slot 1 is a LinearLayout kept only
 * here, and slots 2 to 4 come from the id table. After wiring, the constructor clears the tags on
 * both layouts and schedules a rebind. mDirtyFlags, guarded by this object's monitor, is what
 * hasPendingBindings checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ShareViewModel;

import com.torvadex.lingqiwallpaper.BR;

public class DialogInviteBindingImpl extends DialogInviteBinding  {

    /**
     * Null, since the layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts fully dirty so that hasPendingBindings is true before the first invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView1;

    static {
        sIncludes = null;
        // Only slots 2 to 4 are listed; slots 0 and 1 are filled by the library without an id
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296453, 2);
        sViewsWithIds.put(2131296683, 3);
        sViewsWithIds.put(2131296721, 4);
    }

    public DialogInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the inner LinearLayout and the three id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot to field: 0 rootLayout, 2 viewDivider, 3 ivCover and 4 ivClose; the 0 count means
        // there are no observable fields.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
        );
        // Clears the root's tag once it is referenced as rootLayout.
        this.rootLayout.setTag(null);
        // Slot 1 is kept in this class only; the parent exposes no field for it.
        mboundView1 = (android.widget.LinearLayout) bindings[1];
        mboundView1.setTag(null);
// finish binding.
        setRootTag(root);
        // Marks the binding dirty and requests its first rebind.
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable ShareViewModel model) {
        // Assigns only; mDirtyFlags is not touched and no rebind is requested.
        this.mModel = model;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags, then calls requestRebind outside the lock.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((ShareViewModel) variable);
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
    public void executeBindings() {
        synchronized(this) {
            // Reset under the lock used by hasPendingBindings.
            mDirtyFlags = 0;

        }
    }
}
