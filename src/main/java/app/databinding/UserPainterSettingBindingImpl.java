/*
 * Concrete binding for UserPainterSettingBinding: mapBindings fills an eight-slot array, slots 0
 * and 1 are kept as mboundView0 and mboundView1, and slots 2 to 7, found through the ids in
 * sViewsWithIds, go to the superclass constructor. The constructor finishes with invalidateAll,
 * which sets mDirtyFlags and requests a rebind, and executeBindings clears the flags without
 * writing any view. setViewModel, and setVariable with BR.viewModel, store the FeedbackViewModel
 * in mViewModel, which the superclass's getViewModel returns.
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

import app.viewmodel.FeedbackViewModel;

import com.rbb.corners.RoundButton;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.ui.widget.UserSettingEditContentView;
import com.torvadex.lingqiwallpaper.ui.widget.UserSettingLiveBroadcastView;

import com.torvadex.lingqiwallpaper.BR;

public class UserPainterSettingBindingImpl extends UserPainterSettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.includeTitle maps to slot 2, which reaches the superclass as its third view
        // argument, dividerFirst.
        sViewsWithIds.put(R.id.includeTitle, 2);
        sViewsWithIds.put(R.id.loadProgress, 3);
        sViewsWithIds.put(R.id.uploadImg, 4);
        sViewsWithIds.put(2131296531, 5);
        sViewsWithIds.put(R.id.shortVideoLay, 6);
        sViewsWithIds.put(2131296383, 7);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    public long mDirtyFlags;

    public UserPainterSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers slots 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public UserPainterSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is passed first as roundButton and slot 5 second as editContent, so the order
        // here follows the superclass parameters, not the slot numbers.
        super(bindingComponent, root, 0
                , (RoundButton) bindings[7]
                , (UserSettingEditContentView) bindings[5]
                , (View) bindings[2]
                , (View) bindings[3]
                , (View) bindings[4]
                , (UserSettingLiveBroadcastView) bindings[6]
        );
        // All bits are set, then replaced by 2 in invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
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
    public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackViewModel) value);
        } else {
            // Any other id returns false.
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
