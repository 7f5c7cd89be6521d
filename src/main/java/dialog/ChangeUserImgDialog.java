/*
 * Shows the current user's avatar in a bottom sheet that spans the screen width and ignores
 * outside touches. The picture comes from UserSession and is loaded with Glide into the ivHead
 * view twice: once when the views are set up and again on every show, so a changed avatar appears
 * when the dialog reopens. The loadAvatar overloads let callers put a new image from a Uri or a
 * string into the same view. The close icon only dismisses, while dismissDialog cancels first.
 */
package dialog;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import base.BaseDialog;
import com.bumptech.glide.Glide;
import app.support.UserSession;
import app.viewmodel.ProfileViewModel;

import com.rbb.corners.RoundImageView;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.bean.UserInfoBean;

/**
 * 描述:更换用户头像
 */

public final class ChangeUserImgDialog extends BaseDialog {
    /**
     * Held for callers only: setFragmentMineViewMode and assignFragmentMineViewMode both write it,
     * and nothing in this class reads it.
     */
    public ProfileViewModel fragmentMineViewMode;

    public ChangeUserImgDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public final void setFragmentMineViewMode(ProfileViewModel viewModel) {
        fragmentMineViewMode = viewModel;
    }

    @Override
    public void onInit() {
        final Window window = this.getWindow();
        final View decor = window.getDecorView();
        // Clearing the decor padding lets the sheet reach the screen edges instead of sitting
        // inside the window's default inset.
        decor.setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM | Gravity.RELATIVE_LAYOUT_DIRECTION);
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        this.setCanceledOnTouchOutside(false);
        this.initViews();
    }

    @Override
    public void show() {
        // Reloading before super.show() refreshes the avatar on every reopen, not only at setup.
        loadUserAvatar();
        super.show();
    }

    public final void loadAvatar(Uri url) {
        // ivHead must be a RoundImageView in the layout, or this cast throws ClassCastException.
        Glide.with(this.getContext()).load(url).into((RoundImageView) this.findViewById(
                R.id.ivHead));
    }

    public final void loadAvatar(String url) {
        Glide.with(this.getContext()).load(url).into((RoundImageView) this.findViewById(
                R.id.ivHead));
    }

    public final void loadUserAvatar() {
        UserInfoBean userInfo = UserSession.instance.getUserInfo();
        // With no user info or a null image, nothing is loaded, and ivHead keeps whatever it
        // showed before.
        if (userInfo != null) {
            String img = userInfo.getImg();
            if (img != null) {
                Glide.with(this.getContext()).load(img).into((RoundImageView) this.findViewById(
                        R.id.ivHead));
            }
        }
    }

    public final ProfileViewModel getFragmentMineViewMode() {
        return this.fragmentMineViewMode;
    }

    public final void dismissDialog() {
        // cancel notifies any OnCancelListener and dismisses the dialog, unlike the close icon,
        // which only dismisses.
        this.cancel();
        this.dismiss();
    }

    public final void initViews() {
        loadUserAvatar();
        ImageView ivClose = this.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ChangeUserImgDialog.this.dismiss();
            }
        });
    }

    public final void assignFragmentMineViewMode(ProfileViewModel fragmentMineViewMode) {
        this.fragmentMineViewMode = fragmentMineViewMode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_change_user_img;
    }

}
