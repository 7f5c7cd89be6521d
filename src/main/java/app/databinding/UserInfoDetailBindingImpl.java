/*
 * Implements UserInfoDetailBinding. It maps the inflated layout into a thirty-three-slot array,
 * hands most slots to the parent by position and wires one click listener to tvFollow. mDirtyFlags
 * records what needs rebinding: 0x1 for a new userInfoModel and 0x2 for a full invalidation.
 * executeBindings takes and clears the flags under the object's lock and sets the listener only
 * when 0x2 was set. A click reaches onClick through ClickListener, which reads the current model
 * and calls its toggleAttention.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvadex.lingqiwallpaper.BR;
import com.torvadex.lingqiwallpaper.R;

import app.generated.callback.ClickListener;
import app.viewmodel.AuthorWallPaperViewModel;

public class UserInfoDetailBindingImpl extends UserInfoDetailBinding implements ClickListener.ClickActionHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each listed view id its slot in the mapped array. Slots 0, 1 and 2 are not listed;
        // they fill mboundView0, clUserInfo and tvFollow, the views the constructor handles
        // itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeTitle, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.blurBackground, 5);
        sViewsWithIds.put(R.id.clUserInfoOne, 6);
        sViewsWithIds.put(R.id.ivSetting, 7);
        sViewsWithIds.put(R.id.ivBackgroundOne, 8);
        sViewsWithIds.put(R.id.ivVip, 9);
        sViewsWithIds.put(R.id.ivAvatar, 10);
        sViewsWithIds.put(R.id.ivRank, 11);
        sViewsWithIds.put(R.id.ivCover, 12);
        sViewsWithIds.put(R.id.ivBackgroundTwo, 13);
        sViewsWithIds.put(R.id.ivBadge, 14);
        sViewsWithIds.put(R.id.clUserInfoTwo, 15);
        sViewsWithIds.put(R.id.llWallpaper, 16);
        sViewsWithIds.put(R.id.tvWallpaper, 17);
        sViewsWithIds.put(R.id.llLike, 18);
        sViewsWithIds.put(R.id.vLike, 19);
        sViewsWithIds.put(R.id.llCollect, 20);
        sViewsWithIds.put(R.id.ivLike, 21);
        sViewsWithIds.put(R.id.llEdit, 22);
        sViewsWithIds.put(R.id.ivEdit, 23);
        sViewsWithIds.put(R.id.ivCheck, 24);
        sViewsWithIds.put(R.id.llSetting, 25);
        sViewsWithIds.put(R.id.ivSetting2, 26);
        sViewsWithIds.put(R.id.llFollow, 27);
        sViewsWithIds.put(R.id.ivFollow, 28);
        sViewsWithIds.put(R.id.llFans, 29);
        sViewsWithIds.put(R.id.tvFans, 30);
        sViewsWithIds.put(R.id.tvBadShow, 31);
        sViewsWithIds.put(R.id.recyclerView, 32);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public UserInfoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots cover indices 0 to 32, the highest index in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public UserInfoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.torvadex.lingqiwallpaper.ui.widget.PackAgeImageView) bindings[12]
            , (com.torvadex.lingqiwallpaper.ui.widget.PackAgeImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (com.torvadex.lingqiwallpaper.ui.widget.PackAgeImageView) bindings[11]
            , (com.rbb.corners.RoundImageView) bindings[7]
            , (com.torvadex.lingqiwallpaper.ui.widget.PackAgeImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[16]
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.rbb.corners.RoundTextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (com.rbb.corners.RoundTextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (com.rbb.corners.RoundTextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (com.rbb.corners.RoundTextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags on the three views taken from slots 0 to 2: clUserInfo here, then the
        // root and tvFollow.
        this.clUserInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFollow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Runs after the mDirtyFlags initializer, so the all-ones start value becomes 0x2 and the
        // first pass attaches the listener.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.userInfoModel is accepted; any other id returns false and changes nothing.
        if (BR.userInfoModel == variableId) {
            setUserInfoModel((AuthorWallPaperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfoModel(@Nullable AuthorWallPaperViewModel UserInfoModel) {
        this.mUserInfoModel = UserInfoModel;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses, so a rebind in progress
            // either sees the bit or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the @Bindable getter first, then schedules a rebind.
        notifyPropertyChanged(BR.userInfoModel);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields are registered (count 0 was passed to the base), so no field
        // change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so a flag set after this
            // point is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setUserInfoModel alone the flags are 0x1, and 0x1 & 0x2 is 0, so the
        // listener is not reattached. It stays from the first pass and reads the new model when
        // clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvFollow.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        AuthorWallPaperViewModel userInfoModel = mUserInfoModel;
        boolean userInfoModelJavaLangObjectNull = false;



        userInfoModelJavaLangObjectNull = (userInfoModel) != (null);
        // With no model set, a click on tvFollow does nothing.
        if (userInfoModelJavaLangObjectNull) {


            userInfoModel.toggleAttention();
        }
    }
    // dirty flag: 0x1 = userInfoModel changed, 0x2 = all bindings invalidated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
