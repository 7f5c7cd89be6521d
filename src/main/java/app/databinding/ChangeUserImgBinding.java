/*
 * Gives typed access to views of the dialog_change_user_img layout and to one bindable
 * WallPaperHomeModel variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id, so the
 * instance returned is whichever concrete subclass the data-binding runtime maps to the layout.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent(). getViewModel only
 * reads mViewModel, and assigning it is left to the subclass's setViewModel.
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
import androidx.databinding.ViewDataBinding;

import app.viewmodel.WallPaperHomeModel;

import com.rbb.corners.RoundImageView;
import com.rbb.corners.RoundTextView;
import com.torvadex.lingqiwallpaper.R;

// 修改用户头像
public abstract class ChangeUserImgBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final LinearLayout headLayout;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final RoundTextView confirmButton;
    @NonNull
    public final TextView titleText;

    @Bindable
    public WallPaperHomeModel mViewModel;

    /**
     * Subclasses must pass views in this parameter order, which is not the field order:
     * avatarImage comes third and headLayout fifth. Swapping two arguments of the same type, such
     * as imageFirst and imageThird, would still compile but wire the wrong views.
     */
    public ChangeUserImgBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , ImageView imageFirst
            , RoundImageView avatarImage
            , ImageView imageThird
            , LinearLayout headLayout
            , TextView titleText
            , RoundTextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageFirst = imageFirst;
        this.avatarImage = avatarImage;
        this.imageThird = imageThird;
        this.headLayout = headLayout;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
    }

    public abstract void setViewModel(@Nullable WallPaperHomeModel viewModel);

    @Nullable
    public WallPaperHomeModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root view gets no layout params from
     * a parent.
     */
    @NonNull
    public static ChangeUserImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangeUserImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChangeUserImgBinding inflate(@NonNull LayoutInflater inflate,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result type is inferred from this method's return type, so if the layout maps to a
        // binding that is not a ChangeUserImgBinding the implicit cast fails at runtime.
        return ViewDataBinding.inflateInternal(inflate, R.layout.dialog_change_user_img, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ChangeUserImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_user_img, null, false, component);
    }

    public static ChangeUserImgBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangeUserImgBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChangeUserImgBinding) ViewDataBinding.bind(component, view, R.layout.dialog_change_user_img);
    }

}
