/*
 * Builds the activity_select_hobby_lable binding from five slots. The root is kept in mboundView0,
 * and the title include, list, skip and confirm views go to SelectHobbyLabelBinding in slot order.
 * A TabViewModel can be set through setVariable or setViewModel, but it is only stored.
 * executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.TabViewModel;

import com.rbb.corners.RoundTextView;
import com.torvadex.lingqiwallpaper.BR;
import com.torvadex.lingqiwallpaper.R;

/**
 * activity_select_hobby_lable's binding: the title bar, the label list and the skip and confirm buttons; the view model is only kept.
 */
public class SelectHobbyLabelBindingImpl extends SelectHobbyLabelBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // tvSure maps to 4, so bindings[4] is cast to RoundTextView and passed as the last
        // constructor view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeTitle, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.tvSkip, 3);
        sViewsWithIds.put(R.id.tvSure, 4);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    public SelectHobbyLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public SelectHobbyLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so nothing observable is watched and onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (RoundTextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pending rebind. requestRebind then runs executeBindings,
            // which sets the value to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((TabViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TabViewModel viewModel) {
        // No rebind follows, since no view reads the model.
        this.mViewModel = viewModel;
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

    /**
     * The -1 from this initializer is overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
}
