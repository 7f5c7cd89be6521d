/*
 * Gives typed access to the views of the fragment_mine layout and holds two bindable values: a
 * ShareViewModel in viewModel and a ProfileViewModel in clickHandler. The static inflate and bind
 * methods all pass R.layout.fragment_mine to ViewDataBinding, which builds the concrete subclass.
 * That subclass's constructor hands every located view to this class's constructor in a fixed
 * order. View fields are final and set once. The two bindable fields are written by the subclass's
 * setter implementations and read back by the matching getters. Some fields use library and app
 * widget types, so callers can use those typed APIs without casting.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.rbb.corners.RoundImageView;
import com.rbb.corners.RoundLinearLayout;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.ui.widget.NumFontTextView;
import com.torvadex.lingqiwallpaper.ui.widget.PackAgeImageView;

import app.viewmodel.ProfileViewModel;
import app.viewmodel.ShareViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ConstraintLayout clStats;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clOrders;

  @NonNull
  public final ConstraintLayout clUserInfoOne;

  @NonNull
  public final ConstraintLayout clUserInfoTwo;

  @NonNull
  public final ConstraintLayout clLogout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final PackAgeImageView ivCover;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final PackAgeImageView ivCoverTwo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconTwo;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final PackAgeImageView ivPhoto;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final RoundImageView ivRoundAvatar;

  @NonNull
  public final PackAgeImageView ivFrame;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final RoundLinearLayout rlCard;

  @NonNull
  public final LinearLayout llWallpaper;

  @NonNull
  public final RealtimeBlurView blurBackground;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final NumFontTextView tvCoins;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvWallpapers;

  @NonNull
  public final NumFontTextView tvCount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View view;

  /**
   * Written by the subclass's setViewModel and read by getViewModel. It is null until a model is
   * set.
   */
  @Bindable
  public ShareViewModel viewModel;

  /**
   * Typed as a ProfileViewModel but registered under the clickHandler variable, so setVariable
   * with BR.clickHandler stores the value here.
   */
  @Bindable
  public ProfileViewModel clickHandler;

  /**
   * Each argument is stored unchanged into its same-named field, so callers must pass arguments in
   * exactly the declared order. Swapping two arguments of the same type would still compile and
   * attach the wrong view to a field.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ConstraintLayout clProfile, ConstraintLayout clStats,
      ConstraintLayout clHead, ConstraintLayout clOrders, ConstraintLayout clUserInfoOne,
      ConstraintLayout clUserInfoTwo, ConstraintLayout clLogout, ImageView ivAvatar, ImageView ivBadge,
      PackAgeImageView ivCover, ImageView ivVip, PackAgeImageView ivCoverTwo, ImageView ivIcon,
      ImageView ivIconTwo, ImageView ivArrow, PackAgeImageView ivPhoto, ImageView ivSetting,
      ImageView ivMessage, RoundImageView ivRoundAvatar, PackAgeImageView ivFrame,
      LinearLayout llTop, LinearLayout llFooter, LinearLayout llLike, LinearLayout llFollow,
      RoundLinearLayout rlCard, LinearLayout llWallpaper, RealtimeBlurView blurBackground,
      ConstraintLayout clUserInfo, NumFontTextView tvCoins, TextView tvName, TextView tvNickname,
      TextView tvLevel, TextView tvFans, TextView tvFollow, TextView tvLikes, TextView tvWallpapers,
      NumFontTextView tvCount, TextView tvBalance, TextView tvSign, TextView tvTag, View view) {
    // _localFieldCount is the number of observable fields the base class will watch. The
    // fragment_mine implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.clProfile = clProfile;
    this.clStats = clStats;
    this.clHead = clHead;
    this.clOrders = clOrders;
    this.clUserInfoOne = clUserInfoOne;
    this.clUserInfoTwo = clUserInfoTwo;
    this.clLogout = clLogout;
    this.ivAvatar = ivAvatar;
    this.ivBadge = ivBadge;
    this.ivCover = ivCover;
    this.ivVip = ivVip;
    this.ivCoverTwo = ivCoverTwo;
    this.ivIcon = ivIcon;
    this.ivIconTwo = ivIconTwo;
    this.ivArrow = ivArrow;
    this.ivPhoto = ivPhoto;
    this.ivSetting = ivSetting;
    this.ivMessage = ivMessage;
    this.ivRoundAvatar = ivRoundAvatar;
    this.ivFrame = ivFrame;
    this.llTop = llTop;
    this.llFooter = llFooter;
    this.llLike = llLike;
    this.llFollow = llFollow;
    this.rlCard = rlCard;
    this.llWallpaper = llWallpaper;
    this.blurBackground = blurBackground;
    this.clUserInfo = clUserInfo;
    this.tvCoins = tvCoins;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvLevel = tvLevel;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvLikes = tvLikes;
    this.tvWallpapers = tvWallpapers;
    this.tvCount = tvCount;
    this.tvBalance = tvBalance;
    this.tvSign = tvSign;
    this.tvTag = tvTag;
    this.view = view;
  }

  /**
   * The subclass decides what storing the model does. Callers going through setVariable reach this
   * method with BR.viewModel.
   */
  public abstract void setViewModel(@Nullable ShareViewModel viewModel);

  @Nullable
  public ShareViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Reached through setVariable with BR.clickHandler as well as by direct calls.
   */
  public abstract void setClickHandler(@Nullable ProfileViewModel clickHandler);

  @Nullable
  public ProfileViewModel getClickHandler() {
    return clickHandler;
  }

  /**
   * Inflates fragment_mine with no parent and the default component, routing through the
   * deprecated two-argument overload.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout parameters. With true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding created for R.layout.fragment_mine is a subclass of this
    // type.
    return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false, so the
    // returned root view has no parent yet.
    return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_mine, using the default component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)ViewDataBinding.bind(component, view, R.layout.fragment_mine);
  }
}
