/*
 * Binding for the example layout. mapBindings yields just the root, setVariable accepts only the
 * item id and stores the LoginViewModel, and no view ever receives a value. Construction ends in
 * invalidateAll, so a rebind is requested once and executeBindings clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.LoginViewModel;

import com.torvadex.lingqiwallpaper.BR;
import com.torvadex.lingqiwallpaper.R;

/**
 * The example layout's binding: it only keeps the view model it is given.
 */
public class ExampleBindingImpl extends ExampleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final View mboundView0;

    public ExampleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot, index 0, holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    public ExampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (View) bindings[0];
        // The next call, setRootTag, links the root view to this binding so the binding can be
        // found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Any nonzero flag value counts as a pending rebind.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable LoginViewModel item) {
        // Only stores the model. No rebind is requested, since executeBindings reads nothing from
        // it.
        this.mItem = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = -1L;
}
