/*
 * Concrete binding over an eleven-slot view array: slots 0 and 1 are kept as mboundView0 and
 * mboundView1, and slots 2 to 10, located through the ids in sViewsWithIds, go to the superclass
 * constructor in its parameter order. The constructor ends with invalidateAll, which sets
 * mDirtyFlags to 2 and requests a rebind, and executeBindings only resets the flags. setModel
 * stores a FeedbackViewModel passed under BR.model, and no other variable id is accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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

public class UserPainterSettingWideBindingImpl extends ActivityUserCompanySettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The first three entries match the user painter setting binding, so includeTitle,
        // loadProgress and uploadImg again land in slots 2, 3 and 4.
        sViewsWithIds.put(R.id.includeTitle, 2);
        sViewsWithIds.put(R.id.loadProgress, 3);
        sViewsWithIds.put(R.id.uploadImg, 4);
        sViewsWithIds.put(2131296570, 5);
        sViewsWithIds.put(2131296385, 6);
        sViewsWithIds.put(2131296531, 7);
        sViewsWithIds.put(R.id.uploadLay, 8);
        sViewsWithIds.put(R.id.shortVideoLay, 9);
        sViewsWithIds.put(2131296383, 10);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    public long mDirtyFlags;

    public UserPainterSettingWideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers slots 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public UserPainterSettingWideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two RoundButtons come first, slot 10 then slot 6, and two EditTexts follow, slot 8 then
        // slot 5; swapping either pair would still compile but hand the superclass the wrong view.
        super(bindingComponent, root, 0
                , (RoundButton) bindings[10]
                , (RoundButton) bindings[6]
                , (UserSettingEditContentView) bindings[7]
                , (EditText) bindings[8]
                , (EditText) bindings[5]
                , (View) bindings[2]
                , (View) bindings[3]
                , (View) bindings[4]
                , (UserSettingLiveBroadcastView) bindings[9]
        );
        // Overwritten with 2 by invalidateAll at the end of this constructor.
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
    public void setModel(@Nullable FeedbackViewModel Model) {
        // Stores the value only; no dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((FeedbackViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears pending work; no view is written.
            this.mDirtyFlags = 0L;
        }
    }
}
