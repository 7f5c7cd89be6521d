/*
 * Shows the feedback-type layout as a full-width bottom sheet that outside touches cannot close.
 * onInit sizes the window and wires the close icon in one step. root is a holder for callers that
 * this class never reads.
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

public final class FeedbackTypeDialog extends BaseDialog {
    public ConstraintLayout root;

    public FeedbackTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onInit() {
        Window window = this.getWindow();
        View decor = window.getDecorView();
        decor.setPadding(0, 0, 0, 0);
        // This is plain BOTTOM gravity; with the MATCH_PARENT width set below, the sheet has no
        // horizontal room to shift.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        // With outside touches ignored, the close icon or a call from code is the only way to end
        // the dialog.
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
                // Closes without cancel, so an OnCancelListener is not told; dismissDialog is the
                // variant that cancels first.
                FeedbackTypeDialog.this.dismiss();
            }
        });
    }

    public final void setRoot(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_feeb_back_type;
    }
}
