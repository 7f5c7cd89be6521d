/*
 * Login chooser that shows the number returned by AppUtils.getPhoneNumber and offers three ways
 * on. The user can log in with that number through the attached LoginViewModel, switch to a
 * LoginDialog, or open a LoginDialog2 on top. The creator should supply the view model through
 * setLoginViewMode, because all three paths pass it on. Only the theme constructor places the
 * window at the bottom. The views are wired in onCreate, and onInit is empty.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseDialog;
import app.support.AppUtils;
import app.viewmodel.LoginViewModel;

import com.rbb.corners.RoundTextView;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.ui.widget.NumFontTextView;

public final class LoginDialog3 extends BaseDialog {
    public LoginViewModel loginViewMode;

    public LoginDialog3(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initViews();
    }

    public final LoginViewModel getLoginViewMode() {
        return this.loginViewMode;
    }

    public final void dismissDialog() {
        this.cancel();
        this.dismiss();
    }

    public final void setupWindow() {
        final Window window = this.getWindow();
        final View decor = window.getDecorView();
        decor.setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM | Gravity.RELATIVE_LAYOUT_DIRECTION);
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        this.setCanceledOnTouchOutside(false);
    }

    public final void initViews() {
        ImageView ivClose = this.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // dismissDialog cancels first, so any cancel listener learns of the close.
                LoginDialog3.this.dismissDialog();
            }
        });

        RoundTextView tvLogin = this.findViewById(R.id.tvLogin);
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                LoginViewModel loginViewModel = LoginDialog3.this.getLoginViewMode();
                // Without a view model the tap does nothing. The number is read again here rather
                // than taken from the label, so it may be null. The null and 0 arguments go to
                // loginWithPhone unchanged.
                if (loginViewModel != null) {
                    Context context = LoginDialog3.this.getContext();
                    String phoneNumber = AppUtils.getPhoneNumber(LoginDialog3.this.getContext());
                    loginViewModel.loginWithPhone(context, phoneNumber, null, 0);
                }

            }
        });

        TextView tvCodeLogin = this.findViewById(R.id.tvCodeLogin);
        tvCodeLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The tap is ignored unless isClickAllowed(1000) returns true.
                if (LoginDialog3.this.isClickAllowed(1000)) {
                    Context context = LoginDialog3.this.getContext();
                    LoginDialog loginDialog = new LoginDialog(context, R.style.DialogStyle);
                    // The new dialog gets this dialog's view model, and this one is then dismissed
                    // so only the new one stays visible.
                    loginDialog.setLoginViewMode(LoginDialog3.this.getLoginViewMode());
                    loginDialog.show();
                    LoginDialog3.this.dismiss();
                }

            }
        });

        TextView tvOneKeyLogin = this.findViewById(R.id.tvOneKeyLogin);
        tvOneKeyLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Context context = LoginDialog3.this.getContext();
                // Unlike the switch to LoginDialog, this dialog stays open beneath the
                // LoginDialog2 it shows.
                LoginDialog2 loginDialog2 = new LoginDialog2(context, R.style.DialogStyle);
                loginDialog2.setLoginViewMode(LoginDialog3.this.getLoginViewMode());
                loginDialog2.show();
            }
        });

        String phoneNumber = AppUtils.getPhoneNumber(this.getContext());
        String str;
        // A null number becomes an empty string, so the label shows blank instead of receiving
        // null.
        if (phoneNumber == null) {
            str = "";
        } else {
            str = phoneNumber;
        }

        NumFontTextView tvPhoneNumber = (NumFontTextView) this.findViewById(R.id.tvPhoneNumber);
        tvPhoneNumber.setText(str);
    }

    public final void setLoginViewMode(LoginViewModel viewModel) {
        this.loginViewMode = viewModel;
    }

    public LoginDialog3(Context context, int themeResId) {
        super(context, themeResId);
        // Only this constructor sets up the window; the other two keep the default placement.
        this.setupWindow();
    }

    public LoginDialog3(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_login_register;
    }

    /**
     * Window setup happens in the theme constructor and view wiring in onCreate, so this hook has
     * nothing to do.
     */
    @Override
    public void onInit() {
    }
}
