/*
 * Abstract data-binding class for the dialog_video_publish_select_desktop_type layout, giving
 * typed access to five views and a bindable WallPaperHomeModel. The inflate overloads all end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each with that
 * layout id, and the default component is filled in when none is passed. The constructor stores
 * its view arguments under different names, and setViewModel is left to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.WallPaperHomeModel;

import com.torvadex.lingqiwallpaper.R;

// 发表小视频选择 桌面类型
public abstract class VideoPublishDesktopTypeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;


    @Bindable
    public WallPaperHomeModel mViewModel;

    /**
     * Argument names do not match the fields: imageClose is stored as imageFirst, imageDelete as
     * imageSecond and layoutFirst as layoutContainer. The two ImageView arguments are adjacent, so
     * a caller that swaps them still compiles but maps the wrong view.
     */
    public VideoPublishDesktopTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout constraintLayout
            , ImageView imageClose
            , ImageView imageDelete
            , LinearLayout layoutFirst
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = constraintLayout;
        this.imageFirst = imageClose;
        this.imageSecond = imageDelete;
        this.layoutContainer = layoutFirst;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable WallPaperHomeModel viewModel);

    @Nullable
    public WallPaperHomeModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent, attachToRoot false and the default component.
     */
    @NonNull
    public static VideoPublishDesktopTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoPublishDesktopTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoPublishDesktopTypeBinding inflate(@NonNull LayoutInflater inflate,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflate, R.layout.dialog_video_publish_select_desktop_type, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static VideoPublishDesktopTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is not attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_publish_select_desktop_type, null, false, component);
    }

    public static VideoPublishDesktopTypeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoPublishDesktopTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the result of ViewDataBinding.bind to this type.
        return (VideoPublishDesktopTypeBinding) ViewDataBinding.bind(component, view, R.layout.dialog_video_publish_select_desktop_type);
    }
}
