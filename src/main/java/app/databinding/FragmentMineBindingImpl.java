/*
 * Concrete binding for fragment_mine that locates its views once and afterwards only tracks
 * whether a binding pass is pending. A static table maps view ids to slots in a 42-entry array,
 * which ViewDataBinding.mapBindings fills from the inflated hierarchy. The constructor then casts
 * those slots into the parent's typed fields. The two variable setters only store references, and
 * executeBindings only clears the dirty flags, so this class writes no view content. Every read or
 * write of mDirtyFlags after construction happens under the instance lock.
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

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * No layouts are pulled in through include tags, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are the slot where mapBindings stores the view with that
        // id. The slots run from 1 to 41, leaving slot 0 for the view found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHead, 1);
        sViewsWithIds.put(R.id.iv_background, 2);
        sViewsWithIds.put(R.id.blurBackground, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.clUserInfoOne, 5);
        sViewsWithIds.put(R.id.ivArrow, 6);
        sViewsWithIds.put(R.id.ivSetting, 7);
        sViewsWithIds.put(R.id.ivMessage, 8);
        sViewsWithIds.put(R.id.ivRoundAvatar, 9);
        sViewsWithIds.put(R.id.tvNickname, 10);
        sViewsWithIds.put(R.id.ivFrame, 11);
        sViewsWithIds.put(R.id.ivBadge, 12);
        sViewsWithIds.put(R.id.ivPhoto, 13);
        sViewsWithIds.put(R.id.ivIcon, 14);
        sViewsWithIds.put(R.id.ivVip, 15);
        sViewsWithIds.put(R.id.ivAvatar, 16);
        sViewsWithIds.put(R.id.clUserInfoTwo, 17);
        sViewsWithIds.put(R.id.llWallpaper, 18);
        sViewsWithIds.put(R.id.tvLikes, 19);
        sViewsWithIds.put(R.id.llLike, 20);
        sViewsWithIds.put(R.id.tvWallpapers, 21);
        sViewsWithIds.put(R.id.ivCover, 22);
        sViewsWithIds.put(R.id.llFollow, 23);
        sViewsWithIds.put(R.id.tvFans, 24);
        sViewsWithIds.put(R.id.ivCoverTwo, 25);
        sViewsWithIds.put(R.id.rlCard, 26);
        sViewsWithIds.put(R.id.tvName, 27);
        sViewsWithIds.put(R.id.tvLevel, 28);
        sViewsWithIds.put(R.id.ivIconTwo, 29);
        sViewsWithIds.put(R.id.tvFollow, 30);
        sViewsWithIds.put(R.id.tvSign, 31);
        sViewsWithIds.put(R.id.tvTag, 32);
        sViewsWithIds.put(R.id.llFooter, 33);
        sViewsWithIds.put(R.id.tvCoins, 34);
        sViewsWithIds.put(R.id.llOne, 35);
        sViewsWithIds.put(R.id.tv_balance, 36);
        sViewsWithIds.put(R.id.llTwo, 37);
        sViewsWithIds.put(R.id.tvCount, 38);
        sViewsWithIds.put(R.id.llThree, 39);
        sViewsWithIds.put(R.id.tvBalance, 40);
        sViewsWithIds.put(2131296672, 41);
    }

    /**
     * 42 is the array length: slot 0 plus the 41 id slots from sViewsWithIds.
     */
    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 holds the tagged root of the inflated layout, which becomes clUserInfo. The other
     * slots are cast to the parent's field types in the parent constructor's argument order. A
     * slot holding a different widget type would make its cast throw ClassCastException.
     */
    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (com.torvadex.lingqiwallpaper.ui.widget.PackAgeImageView) bindings[14]
            , (android.widget.ImageView) bindings[41]
            , (com.torvadex.lingqiwallpaper.ui.widget.PackAgeImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[33]
            , (com.torvadex.lingqiwallpaper.ui.widget.PackAgeImageView) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (com.rbb.corners.RoundImageView) bindings[7]
            , (com.torvadex.lingqiwallpaper.ui.widget.PackAgeImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (com.rbb.corners.RoundLinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torvadex.lingqiwallpaper.ui.widget.NumFontTextView) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (com.torvadex.lingqiwallpaper.ui.widget.NumFontTextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[4]
            );
        // Clears the binding tag that mapBindings used to find this view, leaving the tag free for
        // app code.
        this.clUserInfo.setTag(null);
        // initialize components
        setRootTag(root);
        // The field initializer runs after the parent constructor and starts mDirtyFlags with all
        // 64 bits set. This call replaces that value with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is overwritten rather than combined, so any earlier bits are dropped.
                // It is exactly 0x4 until executeBindings resets it to 0.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After construction the value is 0x4, so this returns
            // true until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel and BR.clickHandler are accepted, and any other id returns false and
        // stores nothing. A value of the wrong class makes the cast throw, while null passes the
        // cast and clears the field.
        if (BR.viewModel == variableId) {
            setViewModel((app.viewmodel.ShareViewModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((app.viewmodel.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel.ShareViewModel ViewModel) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, so views are
        // not refreshed by this call.
        this.viewModel = ViewModel;
    }
    @Override
    public void setClickHandler(@Nullable app.viewmodel.ProfileViewModel ClickHandler) {
        // Like setViewModel, this stores the reference without marking anything dirty.
        this.clickHandler = ClickHandler;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observable fields, so there is nothing to react to.
        // Returning false means no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Ends a binding pass by clearing every flag. No view is updated because no bindable
            // expression is evaluated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
