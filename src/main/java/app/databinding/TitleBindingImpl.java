/*
 * Concrete binding over a four-slot view array: slot 0 is the root ConstraintLayout, kept as
 * mboundView0, slot 1 is found by R.id.includeTitle, and slots 2 and 3 are found by the other two
 * ids. Slots 2, 3 and 1 are handed to the superclass in that order. invalidateAll, called last in
 * the constructor, sets mDirtyFlags to 2 and requests a rebind, and executeBindings just clears
 * it. setVariable takes a WallPaperListViewModel only under BR.model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.WallPaperListViewModel;

import com.torvadex.lingqiwallpaper.R;

import com.torvadex.lingqiwallpaper.BR;

public class TitleBindingImpl extends ActivityDownloadHistoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeTitle, 1);
        sViewsWithIds.put(2131296644, 2);
        sViewsWithIds.put(2131296646, 3);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    public TitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (View) bindings[3]
                , (View) bindings[1]
        );
        // Replaced by 2 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
            public boolean hasPendingBindings() {
        synchronized (this) {
            // Compared with the int 0, which widens to 0L, so the test behaves the same as the 0L
            // checks in the other bindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
            public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
            public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
            public void setModel(@Nullable WallPaperListViewModel Model) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mModel = Model;
    }

    @Override
            public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((WallPaperListViewModel) value);
        } else {
            // Unknown ids return false so the caller knows the value was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
            public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
