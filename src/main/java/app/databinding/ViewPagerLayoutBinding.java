/*
 * Concrete binding for a layout with a root LinearLayout, a ConstraintLayout and five id-bearing
 * views, one of them a ViewPager2. mapBindings fills seven slots: 0 and 1 from binding tags, 2 to
 * 6 from the ids in sViewsWithIds. Slots 2 to 6 go to the parent constructor, while the two tagged
 * containers are kept in this class's own fields. Setting the view model only stores it, and
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvadex.lingqiwallpaper.BR;
import com.torvadex.lingqiwallpaper.R;

public class ViewPagerLayoutBinding extends DialogFeedbackListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because slots 0 and 1 are taken by views found through binding tags
        // rather than ids.
        sViewsWithIds.put(R.id.includeNotRecord, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.tvCurrent, 4);
        sViewsWithIds.put(R.id.viewPape, 5);
        sViewsWithIds.put(R.id.ll_copy, 6);
    }
    // views
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final ConstraintLayout clContent;

    public ViewPagerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: two tagged containers plus five id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewPagerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order, so slot 6 is passed
        // third, before slot 4.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.llRoot = (LinearLayout) bindings[0];
        // Both tag-found views have their binding tags cleared once mapping is done.
        this.llRoot.setTag(null);
        this.clContent = (ConstraintLayout) bindings[1];
        this.clContent.setTag(null);
        // initialize components
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, dropping the all-ones initial value. The flag stays pending
                // until executeBindings writes 0.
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
        // Only BR.viewModel is handled, and any other id returns false. A value that is not a
        // FeedBackListViewModel makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((app.viewmodel.FeedBackListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel.FeedBackListViewModel ViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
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
