/*
 * Shared click listener that does nothing, so any button given it stays inert.
 */
package dialog;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public final void onClick(View it) {
        // 取消按钮点击不做处理
    }
}
