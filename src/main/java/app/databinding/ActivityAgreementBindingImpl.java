/*
 * Concrete binding for activity_agreement. Its constructor asks ViewDataBinding.mapBindings to
 * collect the layout's views into a five-slot array, using the static id-to-slot table, and hands
 * the slots to the parent constructor as typed fields. Slot 0, the root ConstraintLayout, is found
 * by the library through its binding tag rather than through the table. A dirty-flag long tracks
 * whether a rebind is pending: invalidateAll raises it, and requestRebind schedules
 * executeBindings, which clears it. The agreementState variable reaches its field either through
 * the setter or through setVariable with the matching BR id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.LoginViewModel;

import com.rbb.corners.RoundTextView;
import com.torvadex.lingqiwallpaper.BR;
import com.torvadex.lingqiwallpaper.R;

public class ActivityAgreementBindingImpl extends ActivityAgreementBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces the
     * value. Any nonzero value makes hasPendingBindings report true.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout agreementRoot;

    public ActivityAgreementBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 5 is the array size: slot 0 for the tagged root plus slots 1 to 4 from sViewsWithIds.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityAgreementBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. Slots are passed by parameter position, not in table order. For
        // example, R.id.ivTop sits in slot 2 and becomes topImage, slot 4 becomes agreementButton,
        // and slot 3 becomes agreementText.
        super(_bindingComponent, _root, 0
                , (View) _bindings[1]
                , (ImageView) _bindings[2]
                , (RoundTextView) _bindings[4]
                , (TextView) _bindings[3]
        );
        this.agreementRoot = (ConstraintLayout) _bindings[0];
        // Clears the binding tag the library matched to place this view in slot 0, so the layout's
        // tag string does not stay on the view.
        this.agreementRoot.setTag(null);
        // Stores this binding on the root view so that later bind calls on the same root can find
        // it.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings hold when they write
            // the flags.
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
        // Only the agreementState id is accepted. Any other id returns false, so the caller can
        // tell the variable does not belong to this layout.
        if (BR.agreementState == variableId) {
            setAgreementState((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAgreementState(@Nullable LoginViewModel AgreementState) {
        this.mAgreementState = AgreementState;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound to views here, so executing the bindings only marks the
            // binding as clean.
            mDirtyFlags = 0;
        }
    }

    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeTitle, 1);
        sViewsWithIds.put(R.id.ivTop, 2);
        sViewsWithIds.put(2131297140, 3);
        sViewsWithIds.put(2131297135, 4);
    }
}
