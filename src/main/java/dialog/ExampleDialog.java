/*
 * Shows a bottom-anchored, full-width dialog whose close icon dismisses it. Only the theme
 * constructor calls onInit, which sets up the window and shows the dialog at once; the other
 * constructors leave both steps to the caller. The close icon is wired in onCreate.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import base.BaseDialog;

import com.torvadex.lingqiwallpaper.R;

public final class ExampleDialog extends BaseDialog {
    public ExampleDialog(Context context) {
        super(context);
    }

    @Override
    public void onInit() {
        this.setupWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ivClose must exist in the content view by now, or findViewById returns null and setting
        // the listener throws.
        this.initCloseButton();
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
        final android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        this.setCanceledOnTouchOutside(false);
        // Because of this call, building the dialog with the theme constructor displays it before
        // the constructor returns.
        this.show();
    }

    public final void initCloseButton() {
        ImageView ivClose = this.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // A plain dismiss does not notify a cancel listener, unlike dismissDialog.
                ExampleDialog.this.dismiss();
            }
        });
    }

    public ExampleDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.onInit();
    }

    public ExampleDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_example;
    }
}
