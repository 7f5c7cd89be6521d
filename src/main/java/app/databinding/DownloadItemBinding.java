/*
 * Concrete binding built on DownloadDialogBinding for a layout with a circular progress view, an
 * image and three text views. It has a local field count of 0 and registers no observers.
 * executeBindings only clears the dirty flags, so the DownLoadViewMode given to setVariable or
 * setViewModel is stored but never written into a view.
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
import com.torvadex.lingqiwallpaper.viewmode.DownLoadViewMode;

public class DownloadItemBinding extends DownloadDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are matched by view id; slot 0 is not listed and is found through its
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297184, 1);
        sViewsWithIds.put(R.id.circularProgressView, 2);
        sViewsWithIds.put(R.id.ivDownLoad, 3);
        sViewsWithIds.put(2131297199, 4);
        sViewsWithIds.put(R.id.tvPercent, 5);
    }


    public DownloadItemBinding(@Nullable DataBindingComponent bindingComponent , @NonNull View root) {
        // The array size of 6 is one more than the highest slot, 5, in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DownloadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange returning false: nothing is observed.
        super(bindingComponent, root, 0
                , (com.torvadex.lingqiwallpaper.ui.widget.CircularProgressView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.clDialog.setTag(null);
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
            // Bit 2 is the single flag this class sets. Any nonzero value keeps hasPendingBindings
            // true until executeBindings runs.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for every id other than BR.viewModel; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((DownLoadViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DownLoadViewMode ViewMode) {
        // Sets no dirty bit and requests no rebind, so assigning a model schedules no pass.
        this.mViewModel = ViewMode;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, which makes hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = -1L;
}
