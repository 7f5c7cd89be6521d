/*
 * Concrete binding built on FoundFragmentBinding for a search page layout. The layout has a
 * rounded search box, an EditText, several images and text views, a ViewSelectImageType widget and
 * a ViewPager2. It registers no observers and ignores field changes. Its executeBindings only
 * resets mDirtyFlags, so the WallPaperListViewModel2 stored by setViewModel drives no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvadex.lingqiwallpaper.BR;
import com.torvadex.lingqiwallpaper.R;
import app.viewmodel.WallPaperListViewModel2;

public class SearchPageBinding extends FoundFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fifteen views in slots 1 to 15 are matched by id; slot 0 is left for mapBindings to find
        // through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296729, 1);
        sViewsWithIds.put(2131297235, 2);
        sViewsWithIds.put(2131297236, 3);
        sViewsWithIds.put(2131296695, 4);
        sViewsWithIds.put(2131296710, 5);
        sViewsWithIds.put(R.id.clSearch, 6);
        sViewsWithIds.put(R.id.ivSearch, 7);
        sViewsWithIds.put(R.id.etSearch, 8);
        sViewsWithIds.put(R.id.tvSearchTip, 9);
        sViewsWithIds.put(2131297299, 10);
        sViewsWithIds.put(R.id.task, 11);
        sViewsWithIds.put(R.id.ViewSelectImageType, 12);
        sViewsWithIds.put(2131296442, 13);
        sViewsWithIds.put(2131296711, 14);
        sViewsWithIds.put(R.id.tvNetTip, 15);
    }


    public SearchPageBinding(@Nullable DataBindingComponent bindingComponent , @NonNull View root) {
        // The array size of 16 is one more than the highest slot, 15, listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public SearchPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class at its slot, or construction throws
        // ClassCastException. For example, slot 12 must be a ViewSelectImageType and slot 10 a
        // ViewPager2.
        super(bindingComponent, root, 0
                , (com.torvadex.lingqiwallpaper.ui.widget.ViewSelectImageType) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (com.rbb.corners.RoundConstraintLayout) bindings[6]
                , (android.widget.EditText) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[10]
        );
        // Clears the binding tag on clBottom. Then the root is tied to this binding and a first
        // pass is requested.
        this.clBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the single flag this class uses; it stays set until executeBindings clears
            // it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever calls for a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave the stored model unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((WallPaperListViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WallPaperListViewModel2 ViewModel) {
        // Only stores the reference. Without a dirty bit or a rebind request, assigning a model
        // changes no view and schedules no pass.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a pass does, and it lets hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = -1L;
}
