/*
 * Abstract data-binding class for the activity_user_painter_setting layout; it keeps typed
 * references to six views and a bindable FeedbackViewModel. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads reach
 * ViewDataBinding.bind with it, with the shorter forms adding
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * constructor and implements setViewModel, and getViewModel returns whatever mViewModel holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.FeedbackViewModel;

import com.rbb.corners.RoundButton;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.ui.widget.UserSettingEditContentView;
import com.torvadex.lingqiwallpaper.ui.widget.UserSettingLiveBroadcastView;

public abstract class UserPainterSettingBinding extends ViewDataBinding {
    @NonNull
    public final RoundButton roundButton;
    @NonNull
    public final UserSettingEditContentView editContent;
    @NonNull
    public final View dividerFirst;
    @NonNull
    public final View dividerSecond;
    @NonNull
    public final View dividerThird;

    @NonNull
    public final UserSettingLiveBroadcastView liveBroadcastView;

    @Bindable
    public FeedbackViewModel mViewModel;


    /**
     * Three plain View arguments arrive side by side and are stored as dividerFirst to
     * dividerThird in the order given, so the caller's argument order decides which view each
     * field names. The last argument is stored as liveBroadcastView.
     */
    public UserPainterSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundButton roundButton
            , UserSettingEditContentView editContent
            , View dividerFirst
            , View dividerSecond
            , View dividerThird
            , UserSettingLiveBroadcastView userSettingLiveBroadcastView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundButton = roundButton;
        this.editContent = editContent;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.dividerThird = dividerThird;
        this.liveBroadcastView = userSettingLiveBroadcastView;
    }

    public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

    @Nullable
    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and attachToRoot false, using the default component.
     */
    @NonNull
    public static UserPainterSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserPainterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserPainterSettingBinding inflate(@NonNull LayoutInflater inflate,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflate, R.layout.activity_user_painter_setting, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static UserPainterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_painter_setting, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_user_painter_setting, using the default
     * component.
     */
    public static UserPainterSettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserPainterSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the result of ViewDataBinding.bind to this type.
        return (UserPainterSettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_user_painter_setting);
    }

}
