/*
 * Builds the concrete login binding. Its constructor asks the data binding library to map an
 * eight-slot view array from the root; slot 0 is read as the root ConstraintLayout and slots 1 to
 * 7 come from the id table. It then passes those slots to the parent constructor in that
 * constructor's parameter order. State lives in mDirtyFlags, guarded by this object's monitor:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it. Only the model variable id is routed by setVariable, and no observable fields are
 * watched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.LoginViewModel;

import com.torvadex.lingqiwallpaper.BR;
import com.torvadex.lingqiwallpaper.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * No included layouts, so null is what mapBindings receives for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the array built by mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The initial value of -1 keeps hasPendingBindings true until the flags are reset.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Seven entries fill indexes 1 to 7; index 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(2131297180, 2);
        sViewsWithIds.put(2131296764, 3);
        sViewsWithIds.put(2131296404, 4);
        sViewsWithIds.put(2131297246, 5);
        sViewsWithIds.put(2131296402, 6);
        sViewsWithIds.put(2131297198, 7);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root at index 0 plus the seven id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Index to field: 6 is cbAgree, 4 cbRemember, 1 ivIcon, 3 llContainer, 2 btnLogin, 7
        // tvRegister and 5 tvForgot. The 0 means no local observable fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (com.rbb.corners.RoundTextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
        );
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout now that the view is held in a field.
        mboundView0.setTag(null);
// finish binding.
        setRootTag(root);
        // The last step of construction marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable LoginViewModel model) {
        // Only stores the value; it neither changes mDirtyFlags nor calls requestRebind, so this
        // call alone triggers no view update.
        this.mModel = model;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags, then calls requestRebind after releasing the lock.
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
        if (BR.model == variableId) {
            setModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Guarded by the same lock as hasPendingBindings, so hasPendingBindings sees the cleared state.
            mDirtyFlags = 0;

        }
    }
}
