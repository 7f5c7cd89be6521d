/*
 * Abstract data-binding class for the activity_feedback layout, holding typed references to its
 * fourteen views and a bindable UserFeedBackViewModel. The inflate overloads and the bind
 * overloads all resolve through ViewDataBinding with the activity_feedback layout id, and the
 * forms without a component supply DataBindingUtil.getDefaultComponent(). The constructor copies
 * its view arguments into final fields under different names, so the concrete subclass has to
 * supply them in the constructor's parameter order. getViewModel returns mViewModel, which this
 * class never writes, and setViewModel is abstract.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.UserFeedBackViewModel;

import com.rbb.corners.RoundConstraintLayout;
import com.rbb.corners.RoundLinearLayout;
import com.rbb.corners.RoundTextView;
import com.torvadex.lingqiwallpaper.R;

public abstract class FeedbackBinding extends ViewDataBinding {
    @NonNull
    public final RoundConstraintLayout rootLayout;

    @NonNull
    public final RoundLinearLayout layoutFirst;
    @NonNull
    public final RoundLinearLayout layoutSecond;

    @NonNull
    public final ConstraintLayout contentLayout;


    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText inputFirst;
    @NonNull
    public final EditText inputSecond;
    @NonNull
    public final EditText inputThird;

    @NonNull
    public final View divider;


    @NonNull
    public final RoundTextView submitButton;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;

    @Bindable
    public UserFeedBackViewModel mViewModel;

    /**
     * Parameter names differ from the fields they fill: editText, editSecond and editThird become
     * inputFirst to inputThird, view becomes divider, titleFirst to titleThird become textFirst to
     * textThird, feedType becomes textFourth, and roundTextView becomes submitButton. Three
     * EditText arguments and three TextView arguments sit next to each other, so a caller that
     * swaps two of them still compiles.
     */
    public FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundConstraintLayout roundConstraintLayout
            , ConstraintLayout contentLayout
            , EditText editText, EditText editSecond, EditText editThird, View view
            , RoundLinearLayout layoutFirst
            , RoundLinearLayout layoutSecond
            , RecyclerView recyclerView
            , TextView titleFirst
            , TextView titleSecond
            , TextView titleThird
            , RoundTextView roundTextView
            , TextView feedType) {
        // The base constructor receives the component, the root view and the count of observable
        // local fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = roundConstraintLayout;
        this.contentLayout = contentLayout;
        this.inputFirst = editText;
        this.inputSecond = editSecond;
        this.inputThird = editThird;
        this.divider = view;

        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.recyclerView = recyclerView;

        this.textFirst = titleFirst;
        this.textSecond = titleSecond;
        this.textThird = titleThird;

        this.textFourth = feedType;

        this.submitButton = roundTextView;
    }

    public abstract void setViewModel(@Nullable UserFeedBackViewModel viewModel);

    @Nullable
    public UserFeedBackViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With no parent and attachToRoot false, the inflated root gets no layout params from a
     * parent.
     */
    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot straight through and adds the default component.
     */
    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflate,
                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflate, R.layout.activity_feedback, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
    }

    public static FeedbackBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the result to this type; view is expected to be the root of an inflated
        // activity_feedback layout.
        return (FeedbackBinding) ViewDataBinding.bind(component, view, R.layout.activity_feedback);
    }
}
