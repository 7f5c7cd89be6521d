/*
 * Builds the concrete VIP binding. Construction asks the data binding library for a nine-slot view
 * array: slot 0 is the root ConstraintLayout and slots 1 to 8 come from the id table. The
 * constructor then passes those slots to ActivityVipBinding in its parameter order and schedules a
 * first rebind. mDirtyFlags, read and written only under this object's monitor, records whether a
 * rebind is pending. setVariable accepts only the model id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.PayViewModel;

import com.torvadex.lingqiwallpaper.BR;
import com.torvadex.lingqiwallpaper.R;

public class ActivityVipBindingImpl extends ActivityVipBinding  {

    /**
     * Null because the layout declares no included layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array filled by mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set means pending until invalidateAll or executeBindings resets it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Eight entries fill slots 1 to 8; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTopBg, 1);
        sViewsWithIds.put(R.id.includeTitle, 2);
        sViewsWithIds.put(2131296366, 3);
        sViewsWithIds.put(2131296662, 4);
        sViewsWithIds.put(2131297233, 5);
        sViewsWithIds.put(2131296731, 6);
        sViewsWithIds.put(2131297255, 7);
        sViewsWithIds.put(2131296924, 8);
    }

    public ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot to field: 1 ivTopBg, 2 rootLayout (the entry registered under R.id.includeTitle), 4
        // viewDivider, 6 ivAvatar, 3 ivClose, 8 rvList, 5 tvTitle and 7 tvSubtitle. The 0 declares
        // no local observable fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.view.View) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag once the reference is kept in mboundView0.
        mboundView0.setTag(null);
// finish binding.
        setRootTag(root);
        // Leaves the new binding dirty with a rebind requested.
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable PayViewModel model) {
        // Stores the model without touching mDirtyFlags or calling requestRebind, so no refresh is
        // scheduled by this call.
        this.mModel = model;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the flags under the lock, then calls requestRebind without holding it.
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
            setModel((PayViewModel) variable);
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
            // hasPendingBindings reads the flags under the same monitor.
            mDirtyFlags = 0;

        }
    }
}
