/*
 * Concrete binding, built on ShowImageBinding, for a layout with a ConstraintLayout and one
 * ImageView. The constructor has mapBindings fill a two-slot array: slot 0 is found by its binding
 * tag and slot 1 through the static id table. It passes both slots up, then clears the tag on
 * clRoot, stores the binding on the root and invalidates. Flags in mDirtyFlags mark a pending
 * rebind until executeBindings clears them. The showModel variable arrives through setShowModel or
 * setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlainViewModelA;

import com.torvadex.lingqiwallpaper.BR;

public class ConstraintImageBindingImpl extends ShowImageBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public ConstraintImageBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 2 slots: the tagged view at 0 and the single table entry at 1.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
    }

    public ConstraintImageBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (ConstraintLayout) _bindings[0]
                , (ImageView) _bindings[1]
        );
        // Drops the binding tag the library used to locate this view, now that the view is held in
        // a field.
        this.clRoot.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value marks a rebind as pending. requestRebind then schedules
            // executeBindings, which sets the flags back to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passed 0 to the parent, so
        // there is never a field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.showModel is handled. Passing an object that is not a PlainViewModelA under that
        // id fails the cast with ClassCastException.
        if (BR.showModel == variableId) {
            setShowModel((PlainViewModelA) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowModel(@Nullable PlainViewModelA ShowModel) {
        this.mShowModel = ShowModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296703, 1);
    }
}
