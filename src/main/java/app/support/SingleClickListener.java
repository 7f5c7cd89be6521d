/*
 * Runs a Kotlin callback on a view's click only when more than delayMillis has passed since the
 * last accepted click; that time is kept in the view's tag through ViewExtensionsKt.
 */
package app.support;

import android.view.View;
import android.widget.Checkable;

import kotlin.jvm.functions.Function1;

/**
 * 带时间间隔限制的点击监听
 */
public final class SingleClickListener implements View.OnClickListener {

    public final View view;

    public final long delayMillis;

    public final Function1 block;

    @Override
    public final void onClick(View it) {
        long currentTime = System.currentTimeMillis();
        long lastClickTime = ViewExtensionsKt.getLastClickTime(view);
        long delayMilliSeconds = delayMillis;
        // With delayMillis 800 and a last click at 1000: a click at 1500 is dropped, and one at
        // 1801 fires. Checkable views always fire.
        if (currentTime - lastClickTime > delayMilliSeconds || view instanceof Checkable) {
            ViewExtensionsKt.setLastClickTime(view, currentTime);
            block.invoke(view);
        }
    }

    public SingleClickListener(View view, long delayMillis, Function1 block) {
        this.view = view;
        this.delayMillis = delayMillis;
        this.block = block;
    }
}
