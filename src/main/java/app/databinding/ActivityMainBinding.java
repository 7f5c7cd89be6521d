/*
 * Abstract binding for the activity_main_new layout. It holds a final reference to each named view
 * of that layout plus the bound WallPaperHomeModel, and leaves setViewModel to a concrete subclass
 * that supplies the views. All the static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id. Every overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() before it delegates.
 * The views are fixed once the constructor returns, and only mViewModel can change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.viewmodel.WallPaperHomeModel;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mmin18.widget.RealtimeBlurView;
import com.rbb.corners.RoundConstraintLayout;
import com.rbb.corners.RoundImageView;
import com.rbb.corners.RoundLinearLayout;
import com.torvadex.lingqiwallpaper.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

  /**
   * Every view field below is final and is copied once from the constructor parameter of the same
   * name. Adding a view to the layout therefore means adding a field, a parameter and an
   * assignment together, and updating the subclass that calls this constructor.
   */
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutMiddle;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final RoundConstraintLayout layoutRound;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RoundImageView roundAvatar;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final ImageView imageIcon1;

  @NonNull
  public final ImageView imageIcon2;

  @NonNull
  public final RoundImageView roundImage1;

  @NonNull
  public final RoundImageView roundImage2;

  @NonNull
  public final RoundImageView roundImage3;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RoundImageView roundImage4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final RoundConstraintLayout roundLayoutCard;

  @NonNull
  public final RoundLinearLayout roundLinearTop;

  @NonNull
  public final RoundConstraintLayout roundLayoutBottom;

  @NonNull
  public final RoundImageView roundImage5;

  @NonNull
  public final RoundLinearLayout roundLinearBottom;

  @NonNull
  public final SurfaceView surfaceView1;

  @NonNull
  public final SurfaceView surfaceView2;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final ConstraintLayout layoutOverlay;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public WallPaperHomeModel mViewModel;

  /**
   * The parameter order is a contract with ActivityMainNewBinding, which passes views cast from
   * fixed slots of its mapped array. Swapping two parameters of the same type still compiles but
   * wires the wrong views into the fields.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RealtimeBlurView blurView, View overlayView, ConstraintLayout layoutTop,
      ConstraintLayout layoutMiddle, ConstraintLayout layoutBottom, ConstraintLayout layoutFooter,
      RoundConstraintLayout layoutRound, ConstraintLayout layoutContent,
      RoundImageView roundAvatar, LottieAnimationView lottieView, ImageView imageBanner,
      ImageView imageIcon1, ImageView imageIcon2, RoundImageView roundImage1,
      RoundImageView roundImage2, RoundImageView roundImage3, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, RoundImageView roundImage4, ImageView imageView6,
      RoundConstraintLayout roundLayoutCard, RoundLinearLayout roundLinearTop,
      RoundConstraintLayout roundLayoutBottom, RoundImageView roundImage5,
      RoundLinearLayout roundLinearBottom, SurfaceView surfaceView1, SurfaceView surfaceView2,
      FrameLayout frameLayout1, FrameLayout frameLayout2, FrameLayout frameLayout3,
      ConstraintLayout layoutOverlay, TextView textView1, TextView textView2, TextView textView3,
      ViewPager viewPager) {
    // This must run first, as Java requires. _localFieldCount sizes the base class's slots for
    // observed fields, and the subclass passes 0 because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.overlayView = overlayView;
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.layoutFooter = layoutFooter;
    this.layoutRound = layoutRound;
    this.layoutContent = layoutContent;
    this.roundAvatar = roundAvatar;
    this.lottieView = lottieView;
    this.imageBanner = imageBanner;
    this.imageIcon1 = imageIcon1;
    this.imageIcon2 = imageIcon2;
    this.roundImage1 = roundImage1;
    this.roundImage2 = roundImage2;
    this.roundImage3 = roundImage3;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.roundImage4 = roundImage4;
    this.imageView6 = imageView6;
    this.roundLayoutCard = roundLayoutCard;
    this.roundLinearTop = roundLinearTop;
    this.roundLayoutBottom = roundLayoutBottom;
    this.roundImage5 = roundImage5;
    this.roundLinearBottom = roundLinearBottom;
    this.surfaceView1 = surfaceView1;
    this.surfaceView2 = surfaceView2;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.layoutOverlay = layoutOverlay;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable WallPaperHomeModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before any model has been set.
   */
  @Nullable
  public WallPaperHomeModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil.getDefaultComponent(), so callers never need to pass one.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which calls inflateInternal with a null parent and
    // attachToRoot false. The returned root view therefore has no parent until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; the other inflate overloads that take no
   * component pass DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_main_new with the given parent and attach flag. It then
    // builds the binding over the resulting views using component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always uses a null parent and attachToRoot false, and the one-argument inflate relies on
    // this.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_new, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_main_new, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind producing a binding for activity_main_new, which is
    // the layout id passed here.
    return (ActivityMainBinding)ViewDataBinding.bind(component, view, R.layout.activity_main_new);
  }
}
