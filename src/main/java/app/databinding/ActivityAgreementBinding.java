/*
 * Declares typed view handles and one layout variable for the activity_agreement layout, and
 * offers static entry points that either inflate that layout or bind a view already inflated from
 * it. Every inflate and bind overload ends in ViewDataBinding with R.layout.activity_agreement.
 * The library creates the concrete subclass, which fills the four final view fields through the
 * constructor. The LoginViewModel variable lives in mAgreementState: the getter reads it, and the
 * abstract setter leaves storing it to the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.LoginViewModel;

import com.rbb.corners.RoundTextView;
import com.torvadex.lingqiwallpaper.R;

public abstract class ActivityAgreementBinding extends ViewDataBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final RoundTextView agreementButton;
    @NonNull
    public final TextView agreementText;
    @Bindable
    public LoginViewModel mAgreementState;

    public ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, View rootView, ImageView topImage, RoundTextView agreementButton, TextView agreementText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.topImage = topImage;
        this.agreementButton = agreementButton;
        this.agreementText = agreementText;
    }

    /**
     * Implemented by the subclass. Its setVariable also routes here when given the
     * BR.agreementState id.
     */
    public abstract void setAgreementState(@Nullable LoginViewModel agreementState);

    @Nullable
    public LoginViewModel getAgreementState() {
        return mAgreementState;
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and chains to the two-argument overload, which
        // inflates with no parent and attachToRoot false, so the caller attaches getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null parent lets the layout's root take its layout params from that parent. With
        // attachToRoot true, the inflated tree is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAgreementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAgreementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
    }

    /**
     * Expects a view tree already inflated from activity_agreement, and uses the default binding
     * component.
     */
    public static ActivityAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAgreementBinding) ViewDataBinding.bind(component, view, R.layout.activity_agreement);
    }
}
