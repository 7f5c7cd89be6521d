/*
 * Declares typed references to thirty-two views of the activity_userinfo_detail layout, plus a
 * bindable AuthorWallPaperViewModel named userInfoModel. The views include three containers, a
 * divider, avatar, cover, background, badge, VIP and rank images, a blur background, a wallpaper
 * RecyclerView, eight LinearLayouts, and count and label TextViews. Factory methods inflate that
 * layout or attach to an inflated copy. Each one defaults the component through DataBindingUtil
 * and ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind. They return
 * UserInfoDetailBindingImpl, which supplies setUserInfoModel and passes every view to the
 * constructor by position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rbb.corners.RoundImageView;
import com.rbb.corners.RoundTextView;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.ui.widget.PackAgeImageView;

import app.viewmodel.AuthorWallPaperViewModel;

public abstract class UserInfoDetailBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUserInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUserInfoOne;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUserInfoTwo;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final ImageView ivAvatar;
    /**
     * Four fields share the PackAgeImageView type (both backgrounds, the badge and the rank), so
     * they are told apart only by their position in the constructor.
     */
    @NonNull
    public final PackAgeImageView ivBackgroundOne;
    @NonNull
    public final PackAgeImageView ivBackgroundTwo;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final PackAgeImageView ivBadge;
    @NonNull
    public final RoundImageView ivVip;
    @NonNull
    public final PackAgeImageView ivRank;
    /**
     * Eight LinearLayouts follow one another. If this list is reordered, the super call in the
     * concrete binding must be reordered with it, or each row gets another row's view.
     */
    @NonNull
    public final android.widget.LinearLayout llFollow;
    @NonNull
    public final android.widget.LinearLayout llFans;
    @NonNull
    public final android.widget.LinearLayout llWork;
    @NonNull
    public final android.widget.LinearLayout llEdit;
    @NonNull
    public final android.widget.LinearLayout llWallpaper;
    @NonNull
    public final android.widget.LinearLayout llLike;
    @NonNull
    public final android.widget.LinearLayout llCollect;
    @NonNull
    public final android.widget.LinearLayout llSetting;
    @NonNull
    public final com.github.mmin18.widget.RealtimeBlurView blurBackground;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvWallpaper;
    /**
     * Count TextViews alternate with RoundTextView labels. tvFollow is the view the concrete
     * binding gives a click listener, and a click on it toggles attention on the current model.
     */
    @NonNull
    public final RoundTextView tvFollow;
    @NonNull
    public final TextView tvFollowCount;
    @NonNull
    public final RoundTextView tvFans;
    @NonNull
    public final TextView tvFansCount;
    @NonNull
    public final RoundTextView tvWork;
    @NonNull
    public final TextView tvWorkCount;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final RoundTextView tvEdit;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvAddress;
    // variables
    @Bindable
    public AuthorWallPaperViewModel mUserInfoModel;

    /**
     * Receives thirty-two views and stores each once after the base constructor. The concrete
     * binding passes casts of slots from its mapped array in exactly this parameter order. Adding,
     * removing or reordering a parameter therefore means updating that super call slot by slot,
     * and same-typed neighbours make a mismatch compile cleanly.
     */
    public UserInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clUserInfo
        , androidx.constraintlayout.widget.ConstraintLayout clUserInfoOne
        , androidx.constraintlayout.widget.ConstraintLayout clUserInfoTwo
        , android.view.View viewDivider
        , android.widget.ImageView ivAvatar
        , com.torvadex.lingqiwallpaper.ui.widget.PackAgeImageView ivBackgroundOne
        , com.torvadex.lingqiwallpaper.ui.widget.PackAgeImageView ivBackgroundTwo
        , android.widget.ImageView ivCover
        , com.torvadex.lingqiwallpaper.ui.widget.PackAgeImageView ivBadge
        , com.rbb.corners.RoundImageView ivVip
        , com.torvadex.lingqiwallpaper.ui.widget.PackAgeImageView ivRank
        , android.widget.LinearLayout llFollow
        , android.widget.LinearLayout llFans
        , android.widget.LinearLayout llWork
        , android.widget.LinearLayout llEdit
        , android.widget.LinearLayout llWallpaper
        , android.widget.LinearLayout llLike
        , android.widget.LinearLayout llCollect
        , android.widget.LinearLayout llSetting
        , com.github.mmin18.widget.RealtimeBlurView blurBackground
        , androidx.recyclerview.widget.RecyclerView rvWallpaper
        , com.rbb.corners.RoundTextView tvFollow
        , android.widget.TextView tvFollowCount
        , com.rbb.corners.RoundTextView tvFans
        , android.widget.TextView tvFansCount
        , com.rbb.corners.RoundTextView tvWork
        , android.widget.TextView tvWorkCount
        , android.widget.TextView tvNickname
        , com.rbb.corners.RoundTextView tvEdit
        , android.widget.TextView tvSign
        , android.widget.TextView tvAge
        , android.widget.TextView tvAddress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clUserInfo = clUserInfo;
        this.clUserInfoOne = clUserInfoOne;
        this.clUserInfoTwo = clUserInfoTwo;
        this.viewDivider = viewDivider;
        this.ivAvatar = ivAvatar;
        this.ivBackgroundOne = ivBackgroundOne;
        this.ivBackgroundTwo = ivBackgroundTwo;
        this.ivCover = ivCover;
        this.ivBadge = ivBadge;
        this.ivVip = ivVip;
        this.ivRank = ivRank;
        this.llFollow = llFollow;
        this.llFans = llFans;
        this.llWork = llWork;
        this.llEdit = llEdit;
        this.llWallpaper = llWallpaper;
        this.llLike = llLike;
        this.llCollect = llCollect;
        this.llSetting = llSetting;
        this.blurBackground = blurBackground;
        this.rvWallpaper = rvWallpaper;
        this.tvFollow = tvFollow;
        this.tvFollowCount = tvFollowCount;
        this.tvFans = tvFans;
        this.tvFansCount = tvFansCount;
        this.tvWork = tvWork;
        this.tvWorkCount = tvWorkCount;
        this.tvNickname = tvNickname;
        this.tvEdit = tvEdit;
        this.tvSign = tvSign;
        this.tvAge = tvAge;
        this.tvAddress = tvAddress;
    }
    /**
     * The concrete binding overrides this to store the model, mark bit 0x1 under its lock, notify
     * BR.userInfoModel observers and request a rebind.
     */
    public abstract void setUserInfoModel(@Nullable AuthorWallPaperViewModel UserInfoModel);
    @Nullable
    public AuthorWallPaperViewModel getUserInfoModel() {
        return mUserInfoModel;
    }
    @NonNull
    public static UserInfoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            // Delegates to the component overload with DataBindingUtil's default component, giving
            // a detached root with no parent.
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static UserInfoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserInfoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<UserInfoDetailBinding>inflateInternal(inflater, R.layout.activity_userinfo_detail, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static UserInfoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<UserInfoDetailBinding>inflateInternal(inflater, R.layout.activity_userinfo_detail, null, false, component);
    }
    public static UserInfoDetailBinding bind(@NonNull android.view.View view) {
        // Attaches to an existing root of activity_userinfo_detail using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserInfoDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Narrows the base bind result to this type by cast.
        return (UserInfoDetailBinding)bind(component, view, R.layout.activity_userinfo_detail);
    }
}
