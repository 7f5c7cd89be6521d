/*
 * Fills in ActivityFollowListBinding for a layout of six mapped views: it keeps two
 * ConstraintLayouts itself and hands four other views to the parent by slot. Its only variable is
 * a FollowViewModel accepted under BR.vm. mDirtyFlags tracks pending work: the constructor marks a
 * full invalidation, hasPendingBindings reports any set bit, and executeBindings clears the flags
 * without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvadex.lingqiwallpaper.BR;
import com.torvadex.lingqiwallpaper.R;

import app.viewmodel.FollowViewModel;

public class RefreshListBinding extends ActivityFollowListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array mapBindings fills; slots 0 and 1 have no entry here
        // and are taken as container and contentLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeTitle, 2);
        sViewsWithIds.put(R.id.includePublish, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public RefreshListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a six-slot array covering indices 0 to 5, then defers to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the two views taken from slots 0 and 1, after mapBindings has found
        // them.
        this.container.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the all-ones start value is replaced by 0x2
        // before construction ends and a rebind is requested.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.vm; any other id is refused and its value ignored.
        if (BR.vm == variableId) {
            setVm((FollowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FollowViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
