/*
 * Shows the permissions layout as a bottom sheet on a plain Dialog, with a close icon that
 * dismisses it. All setup happens in the theme constructor: it sets the content, wires the close
 * icon, then sizes the window. The other two constructors do none of this.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.torvadex.lingqiwallpaper.R;

public final class PermissionDialog extends Dialog {
    public PermissionDialog(Context context) {
        super(context);
    }

    public final void dismissDialog() {
        this.cancel();
        this.dismiss();
    }

    public final void setupWindow() {
        Window window = this.getWindow();
        View decor = window.getDecorView();
        decor.setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM | Gravity.RELATIVE_LAYOUT_DIRECTION);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        this.setCanceledOnTouchOutside(false);
    }

    public final void initCloseButton() {
        ImageView ivClose = this.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // A plain dismiss skips any cancel listener; dismissDialog cancels first.
                PermissionDialog.this.dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public PermissionDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The content has to be set first, because initCloseButton looks up ivClose in it;
        // otherwise the lookup returns null and setting the listener throws.
        this.setContentView(R.layout.dialog_permissions);
        this.initCloseButton();
        this.setupWindow();
    }

    /**
     * No layout is set here, so initCloseButton can only be called on an instance built this way
     * after content is set.
     */
    public PermissionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
