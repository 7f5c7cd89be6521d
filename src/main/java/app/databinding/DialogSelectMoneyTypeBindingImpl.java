/*
 * Concrete binding for the select-money-type dialog. It maps ten slots of the inflated tree: slot
 * 0 is the LinearLayout root, kept in its own field, and nine more slots go to the parent's
 * fields. The model setter only stores the reference, and executeBindings writes nothing to the
 * views, so binding work comes down to clearing mDirtyFlags. invalidateAll marks the binding dirty
 * and asks for a rebind; hasPendingBindings reports whether it is still dirty.
 */
package app.databinding;

import android.view.View;

import com.torvadex.lingqiwallpaper.BR;
import com.torvadex.lingqiwallpaper.R;

public class DialogSelectMoneyTypeBindingImpl extends DialogSelectMoneyTypeBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 1 to 9, in the order the parent constructor reads them back.
        // R.id.llHead goes to slot 1, R.id.clRoot to 3 and R.id.ivTop to 4. The other ids fill
        // slots 2 and 5 to 9.
        sViewsWithIds.put(R.id.llHead, 1);
        sViewsWithIds.put(2131296683, 2);
        sViewsWithIds.put(R.id.clRoot, 3);
        sViewsWithIds.put(R.id.ivTop, 4);
        sViewsWithIds.put(2131297113, 5);
        sViewsWithIds.put(2131297260, 6);
        sViewsWithIds.put(2131297207, 7);
        sViewsWithIds.put(2131297203, 8);
        sViewsWithIds.put(2131297202, 9);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout4;

    public DialogSelectMoneyTypeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Ten slots: the root at 0 plus the nine mapped ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogSelectMoneyTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The slots do not follow the parameter order. clRoot takes slot 3 and firstImage slot 2.
        // secondImage takes slot 4, the one mapped from R.id.ivTop. llHead takes slot 1, and the
        // five TextViews take slots 5, 9, 8, 7 and 6 in that order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout4 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view.
        this.rootLayout4.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all ones to 0x2 and a rebind
        // is requested.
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
        // Only BR.model is accepted and other ids return false. A non-null value of the wrong type
        // throws ClassCastException.
        if (BR.model == variableId) {
            setModel((com.torvadex.lingqiwallpaper.viewmode.BanlanceViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable com.torvadex.lingqiwallpaper.viewmode.BanlanceViewMode Model) {
        // Stores the reference only; no flag is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression reads the model, so this only clears the flags, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
