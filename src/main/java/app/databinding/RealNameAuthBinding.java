/*
 * Holds typed references to twenty-one views of a form layout, together with a bindable
 * ContractViewModel. The views are a root container, four EditTexts, an upload area, five plain
 * Views, front and back RoundImageViews, an agreement row with its CheckBox, a tips container and
 * five TextViews. Every inflate overload without a component falls back to DataBindingUtil's
 * default component and ends in ViewDataBinding.inflateInternal with this form's layout resource.
 * The bind overloads end in ViewDataBinding.bind with that same resource, and every factory
 * returns the concrete subclass that implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rbb.corners.RoundImageView;
import com.torvadex.lingqiwallpaper.R;

import app.viewmodel.ContractViewModel;

public abstract class RealNameAuthBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * etName, etId, etPhone and etCode are all EditText, so the constructor distinguishes them
     * only by argument position.
     */
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etId;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final RelativeLayout rlUpload;
    /**
     * viewOne to viewFive are plain Views with no distinguishing type, so the same positional rule
     * holds for them.
     */
    @NonNull
    public final View viewOne;
    @NonNull
    public final View viewTwo;
    @NonNull
    public final View viewThree;
    @NonNull
    public final View viewFour;
    @NonNull
    public final View viewFive;
    /**
     * ivFront and ivBack share the RoundImageView type; swapping their arguments would compile and
     * silently exchange the two images.
     */
    @NonNull
    public final RoundImageView ivFront;
    @NonNull
    public final RoundImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llAgree;
    @NonNull
    public final CheckBox cbAgree;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTips;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvTwo;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvFour;
    @NonNull
    public final TextView tvFive;
    // variables
    @Bindable
    public ContractViewModel mViewModel;

    /**
     * Stores all twenty-one views once, after the base constructor has recorded the component,
     * root and local field count. Order matters because neighbouring parameters share a type: four
     * EditTexts, five Views, two RoundImageViews and five TextViews. A swap therefore compiles and
     * binds the wrong field.
     */
    public RealNameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.EditText etName
        , android.widget.EditText etId
        , android.widget.EditText etPhone
        , android.widget.EditText etCode
        , android.widget.RelativeLayout rlUpload
        , android.view.View viewOne
        , android.view.View viewTwo
        , android.view.View viewThree
        , android.view.View viewFour
        , android.view.View viewFive
        , com.rbb.corners.RoundImageView ivFront
        , com.rbb.corners.RoundImageView ivBack
        , android.widget.LinearLayout llAgree
        , android.widget.CheckBox cbAgree
        , androidx.constraintlayout.widget.ConstraintLayout clTips
        , android.widget.TextView tvOne
        , android.widget.TextView tvTwo
        , android.widget.TextView tvThree
        , android.widget.TextView tvFour
        , android.widget.TextView tvFive
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.etName = etName;
        this.etId = etId;
        this.etPhone = etPhone;
        this.etCode = etCode;
        this.rlUpload = rlUpload;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.viewFive = viewFive;
        this.ivFront = ivFront;
        this.ivBack = ivBack;
        this.llAgree = llAgree;
        this.cbAgree = cbAgree;
        this.clTips = clTips;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
        this.tvFour = tvFour;
        this.tvFive = tvFive;
    }
    /**
     * Implemented by the concrete binding that the factories below return.
     */
    public abstract void setViewModel(@Nullable ContractViewModel ViewModel);
    @Nullable
    public ContractViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static RealNameAuthBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            // Inflates without a parent through the component overload, using DataBindingUtil's
            // default component.
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static RealNameAuthBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true adds the inflated form to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealNameAuthBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RealNameAuthBinding>inflateInternal(inflater, R.layout.activity_gongmao_real_name_authentication_one, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RealNameAuthBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RealNameAuthBinding>inflateInternal(inflater, R.layout.activity_gongmao_real_name_authentication_one, null, false, component);
    }
    public static RealNameAuthBinding bind(@NonNull android.view.View view) {
        // Uses the default component and attaches to a view that already holds this form's layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RealNameAuthBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Narrows the base bind result to this type by cast.
        return (RealNameAuthBinding)bind(component, view, R.layout.activity_gongmao_real_name_authentication_one);
    }
}
