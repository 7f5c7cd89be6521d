/*
 * Typed view handles for the dialog_select_live_way layout: a constraint layout, two icons, a
 * linear container and five text views, together with one WallPaperHomeModel variable kept in
 * mDialogSelection. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_select_live_way, and each bind overload ends in ViewDataBinding.bind. The
 * library therefore chooses the concrete subclass, and that subclass fills all nine view fields
 * through the constructor. The getter returns the last model the subclass setter stored, or null
 * if none was set.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.WallPaperHomeModel;

import com.torvadex.lingqiwallpaper.R;

public abstract class DialogSelectLiveWayBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    public WallPaperHomeModel mDialogSelection;
    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView optionOneText;
    @NonNull
    public final TextView optionTwoText;
    @NonNull
    public final TextView optionThreeText;
    @NonNull
    public final TextView optionFourText;

    /**
     * The parameter order is the contract with the subclass, which passes array slots by position.
     * Swapping two parameters of the same type, such as the text views, would still compile but
     * would wire the wrong views to the fields.
     */
    public DialogSelectLiveWayBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView iconFirst, ImageView iconSecond, LinearLayout optionsLayout, TextView titleText, TextView optionOneText, TextView optionTwoText, TextView optionThreeText, TextView optionFourText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.optionsLayout = optionsLayout;
        this.titleText = titleText;
        this.optionOneText = optionOneText;
        this.optionTwoText = optionTwoText;
        this.optionThreeText = optionThreeText;
        this.optionFourText = optionFourText;
    }

    /**
     * The subclass implementation stores the model. setVariable with BR.dialogSelection also
     * routes here.
     */
    public abstract void setDialogSelection(@Nullable WallPaperHomeModel dialogSelection);

    @Nullable
    public WallPaperHomeModel getDialogSelection() {
        return mDialogSelection;
    }

    @NonNull
    public static DialogSelectLiveWayBinding inflate(@NonNull LayoutInflater inflater) {
        // Defaults the binding component and inflates with no parent and attachToRoot false, so
        // the caller attaches getRoot() where it is needed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSelectLiveWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelectLiveWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogSelectLiveWayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_live_way, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogSelectLiveWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogSelectLiveWayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_live_way, null, false, component);
    }

    public static DialogSelectLiveWayBinding bind(@NonNull View view) {
        // Expects a view tree already inflated from dialog_select_live_way.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectLiveWayBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSelectLiveWayBinding) ViewDataBinding.bind(component, view, R.layout.dialog_select_live_way);
    }
}
