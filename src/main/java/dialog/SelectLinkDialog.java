/*
 * Shows the dialog_select_link layout as a full-width bottom sheet that outside touches cannot
 * close. onInit sizes the window and wires the close icon together. root is kept for callers, and
 * nothing here reads it.
 */
package dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseDialog;

import com.torvadex.lingqiwallpaper.R;

public final class SelectLinkDialog extends BaseDialog {
    public ConstraintLayout root;

    public SelectLinkDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onInit() {
        Window window = this.getWindow();
        View decor = window.getDecorView();
        // Clearing the decor padding lets the sheet reach the screen edges instead of sitting
        // inside the window's default inset.
        decor.setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        // With outside touches ignored, the close icon or a call from code must end the dialog.
        this.setCanceledOnTouchOutside(false);
        this.initCloseButton();
    }

    public final ConstraintLayout getRoot() {
        return this.root;
    }

    public final void dismissDialog() {
        this.cancel();
        this.dismiss();
    }

    public final void initCloseButton() {
        ImageView ivClose = this.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // A plain dismiss skips any cancel listener; dismissDialog is the variant that
                // cancels first.
                SelectLinkDialog.this.dismiss();
            }
        });
    }

    public final void setRoot(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_link;
    }
}
