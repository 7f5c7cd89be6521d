/*
 * Concrete binding for dialog_select_live_way. The constructor has mapBindings gather ten views
 * into an array: slot 0 is the tagged LinearLayout root, and slots 1 to 9 come from the static id
 * table. It passes nine of them to the parent constructor in the order its parameters expect. It
 * then clears the root's tag, stores the binding on the root and calls invalidateAll, whose flag
 * stays set until executeBindings runs. The dialogSelection variable reaches its field through the
 * setter or through setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.WallPaperHomeModel;

import com.torvadex.lingqiwallpaper.BR;
import com.torvadex.lingqiwallpaper.R;

public class DialogSelectLiveWayBindingImpl extends DialogSelectLiveWayBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout optionsRoot;

    public DialogSelectLiveWayBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 10 is the root slot plus the nine table entries.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, sIncludes, sViewsWithIds));
    }

    public DialogSelectLiveWayBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slots go by parameter position, not by slot number. Slot 3 (R.id.clRoot) becomes
        // rootLayout, slot 1 (R.id.llHead) becomes optionsLayout and slot 4 (R.id.ivTop) becomes
        // iconSecond. The last three text views take slots 9, 8 and 7 in that order.
        super(_bindingComponent, _root, 0
                , (ConstraintLayout) _bindings[3]
                , (ImageView) _bindings[2]
                , (ImageView) _bindings[4]
                , (LinearLayout) _bindings[1]
                , (TextView) _bindings[5]
                , (TextView) _bindings[6]
                , (TextView) _bindings[9]
                , (TextView) _bindings[8]
                , (TextView) _bindings[7]
        );
        // None of the parent's parameters receives slot 0, so this class keeps the root in its own
        // field.
        this.optionsRoot = (LinearLayout) _bindings[0];
        // Removes the tag the library matched to place this view in slot 0.
        this.optionsRoot.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.dialogSelection leaves the model untouched and returns false.
        if (BR.dialogSelection == variableId) {
            setDialogSelection((WallPaperHomeModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialogSelection(@Nullable WallPaperHomeModel DialogSelection) {
        this.mDialogSelection = DialogSelection;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing in this layout is bound to an expression, so running the bindings only
            // resets the pending flag that hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }

    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llHead, 1);
        sViewsWithIds.put(2131296683, 2);
        sViewsWithIds.put(R.id.clRoot, 3);
        sViewsWithIds.put(R.id.ivTop, 4);
        sViewsWithIds.put(2131297125, 5);
        sViewsWithIds.put(2131297159, 6);
        sViewsWithIds.put(2131297257, 7);
        sViewsWithIds.put(2131297204, 8);
        sViewsWithIds.put(2131297173, 9);
    }
}
