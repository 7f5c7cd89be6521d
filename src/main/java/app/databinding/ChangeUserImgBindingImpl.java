/*
 * Concrete binding built by mapping the views under a root into an 11-slot array: slots 0 and 1
 * are kept here as mboundView0 and mboundView1, and the rest are found through sViewsWithIds and
 * passed to the superclass constructor. Construction ends with invalidateAll, which marks the
 * binding dirty and asks for a rebind. mDirtyFlags, guarded by synchronized(this), is the only
 * state the lifecycle methods share: invalidateAll sets it, executeBindings clears it without
 * writing any view, and hasPendingBindings tests it. setVariable accepts only BR.model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.WallPaperHomeModel;

import com.rbb.corners.RoundConstraintLayout;
import com.rbb.corners.RoundTextView;
import com.torvadex.lingqiwallpaper.R;

import com.torvadex.lingqiwallpaper.BR;

public class ChangeUserImgBindingImpl extends DialogChangeAccountByPasswordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; for example R.id.llHead goes to slot
        // 3, which the constructor casts to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296641, 2);
        sViewsWithIds.put(R.id.llHead, 3);
        sViewsWithIds.put(2131296683, 4);
        sViewsWithIds.put(R.id.clRoot, 5);
        sViewsWithIds.put(R.id.ivTop, 6);
        sViewsWithIds.put(R.id.tv_load_message, 7);
        sViewsWithIds.put(R.id.etPassword, 8);
        sViewsWithIds.put(2131297111, 9);
        sViewsWithIds.put(R.id.tvSure, 10);
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RoundConstraintLayout mboundView1;
    public long mDirtyFlags;

    public ChangeUserImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers slots 0 to 10, since the highest slot in sViewsWithIds is 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ChangeUserImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[5]
                , (EditText) bindings[8]
                , (View) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (RoundTextView) bindings[10]
        );
        // All bits are set here, but invalidateAll at the end of the constructor replaces the
        // value with 2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for that root
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
            public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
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
            public void setModel(@Nullable WallPaperHomeModel Model) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
            public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns false for any id other than BR.model, telling the caller the variable was not
        // taken.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((WallPaperHomeModel) value);
        } else {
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
