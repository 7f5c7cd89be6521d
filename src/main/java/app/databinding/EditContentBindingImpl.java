/*
 * Concrete subclass of ActivityUserAdSettingBinding. It maps seven slots of the inflated tree and
 * passes five of them to the parent constructor. The ConstraintLayout root at slot 0 and a
 * LinearLayout at slot 1 go into its own fields. Its one variable is BR.viewModel, which holds a
 * FeedbackViewModel in the inherited mViewModel field. Setting it triggers no rebind, and
 * executeBindings only clears mDirtyFlags, so the views never receive values through this binding.
 */
package app.databinding;

import android.view.View;

import com.torvadex.lingqiwallpaper.BR;
import com.torvadex.lingqiwallpaper.R;

public class EditContentBindingImpl extends ActivityUserAdSettingBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.includeTitle goes to slot 2 and R.id.uploadImg to slot 3, and three other ids take
        // slots 4, 5 and 6. Slot 1 has no entry here, so mapBindings fills it from the view's
        // binding tag rather than its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeTitle, 2);
        sViewsWithIds.put(R.id.uploadImg, 3);
        sViewsWithIds.put(2131296570, 4);
        sViewsWithIds.put(2131296385, 5);
        sViewsWithIds.put(2131296383, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout contentLayout;

    public EditContentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: root 0, the tagged LinearLayout at 1, and the five mapped ids at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public EditContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The parent receives slots 6 and 5 as round buttons, slot 4 as an EditText, then slots 2
        // and 3 as plain views. The reversed order of 6 and 5 matters because both are the same
        // type.
        super(bindingComponent, root, 0
            , (com.rbb.corners.RoundButton) bindings[6]
            , (com.rbb.corners.RoundButton) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to find these views during mapping, so the tags no longer point at
        // the binding.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones flags with 0x2 and requesting a
        // rebind.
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
        // Only BR.viewModel is accepted; BR.model or any other id returns false. A non-null value
        // that is not a FeedbackViewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((app.viewmodel.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable app.viewmodel.FeedbackViewModel ViewModel) {
        // Writes the inherited field only; no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields, so no change can mark it dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression reads the view model, so this only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
