/*
 * Concrete subclass of DialogBottomTypeSelectBinding. It maps six slots of the inflated tree,
 * keeps the LinearLayout root from slot 0 in its own field and passes the other five to the parent
 * constructor. The one variable it takes is BR.viewModel, a WallPaperHomeModel stored in the
 * inherited mViewModel. As in the other bindings here, storing it requests no rebind, and
 * executeBindings only clears mDirtyFlags. invalidateAll and hasPendingBindings work through the
 * same flag word.
 */
package app.databinding;

import android.view.View;

import com.torvadex.lingqiwallpaper.BR;
import com.torvadex.lingqiwallpaper.R;

public class HeadRecyclerBindingImpl extends DialogBottomTypeSelectBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.llHead goes to slot 1, R.id.clRoot to 3 and R.id.ivTop to 4. The other two ids fill
        // slot 2, read as an ImageView, and slot 5, read as a RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llHead, 1);
        sViewsWithIds.put(2131296683, 2);
        sViewsWithIds.put(R.id.clRoot, 3);
        sViewsWithIds.put(R.id.ivTop, 4);
        sViewsWithIds.put(2131296924, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout3;

    public HeadRecyclerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root at 0 plus the five mapped ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public HeadRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The parent receives slot 3, then 2, 4, 1 and 5. Slots 2 and 4 are both ImageView, so
        // swapping them would compile but exchange the two images.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.rootLayout3 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root.
        this.rootLayout3.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules a rebind.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false. A non-null value of another type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((app.viewmodel.WallPaperHomeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable app.viewmodel.WallPaperHomeModel Model) {
        // Stores into the inherited field without marking the binding dirty.
        this.mViewModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression reads the view model, so this only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
