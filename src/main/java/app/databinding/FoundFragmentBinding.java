/*
 * Exposes the views of the fragment_found_new layout, among them a search EditText, an image-type
 * selector, five ImageViews, four TextViews and a ViewPager2, together with a bindable
 * WallPaperListViewModel2. The static inflate overloads pass DataBindingUtil's default component
 * into ViewDataBinding.inflateInternal with R.layout.fragment_found_new. The bind overloads attach
 * to a view that already holds that layout. Every factory returns a concrete subclass that
 * implements setViewModel, while getViewModel only reads the field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.ui.widget.ViewSelectImageType;

import app.viewmodel.WallPaperListViewModel2;

public abstract class FoundFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ViewSelectImageType selectImageType;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    public final com.rbb.corners.RoundConstraintLayout clRound;
    @NonNull
    public final EditText etSearch;
    /**
     * ivOne to ivFive share one type, as do tvOne to tvFour, so the constructor can tell them
     * apart only by argument position.
     */
    @NonNull
    public final ImageView ivOne;
    @NonNull
    public final ImageView ivTwo;
    @NonNull
    public final ImageView ivThree;
    @NonNull
    public final ImageView ivFour;
    @NonNull
    public final ImageView ivFive;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottom;
    @NonNull
    public final View viewLine;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvTwo;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvFour;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpPager;
    // variables
    @Bindable
    public WallPaperListViewModel2 mViewModel;

    public FoundFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torvadex.lingqiwallpaper.ui.widget.ViewSelectImageType selectImageType
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , com.rbb.corners.RoundConstraintLayout clRound
        , android.widget.EditText etSearch
        , android.widget.ImageView ivOne
        , android.widget.ImageView ivTwo
        , android.widget.ImageView ivThree
        , android.widget.ImageView ivFour
        , android.widget.ImageView ivFive
        , androidx.constraintlayout.widget.ConstraintLayout clBottom
        , android.view.View viewLine
        , android.widget.TextView tvOne
        , android.widget.TextView tvTwo
        , android.widget.TextView tvThree
        , android.widget.TextView tvFour
        , androidx.viewpager2.widget.ViewPager2 vpPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectImageType = selectImageType;
        this.clContent = clContent;
        this.clRound = clRound;
        this.etSearch = etSearch;
        this.ivOne = ivOne;
        this.ivTwo = ivTwo;
        this.ivThree = ivThree;
        this.ivFour = ivFour;
        this.ivFive = ivFive;
        this.clBottom = clBottom;
        this.viewLine = viewLine;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
        this.tvFour = tvFour;
        this.vpPager = vpPager;
    }
    public abstract void setViewModel(@Nullable WallPaperListViewModel2 ViewModel);
    @Nullable
    public WallPaperListViewModel2 getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FoundFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            // Uses the default component and, through the two-argument overload at the bottom,
            // inflates with no parent and without attaching.
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static FoundFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with DataBindingUtil's default component; when
        // attachToRoot is true the inflated layout is added to root, otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FoundFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FoundFragmentBinding>inflateInternal(inflater, R.layout.fragment_found_new, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FoundFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FoundFragmentBinding>inflateInternal(inflater, R.layout.fragment_found_new, null, false, component);
    }
    public static FoundFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FoundFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts ViewDataBinding.bind's result for fragment_found_new to this type; bind(view)
        // above reaches here with the default component.
        return (FoundFragmentBinding)bind(component, view, R.layout.fragment_found_new);
    }
}
