/*
 * Hides the stored view once an animation ends. Of the four animator callbacks, only the end
 * callback acts; the start, cancel and repeat callbacks are left empty.
 */
package app.adapter;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.Nullable;
import app.support.ViewExtensionsKt;

public final class HideAfterAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(@Nullable Animator animation) {

    }

    @Override
    public void onAnimationEnd(@Nullable Animator animation) {
        ViewExtensionsKt.gone(this.view);
    }

    @Override
    public void onAnimationCancel(@Nullable Animator animation) {

    }

    @Override
    public void onAnimationRepeat(@Nullable Animator animation) {

    }

    /**
     * The view is fixed by the constructor and is read only when the animation ends.
     */
    public final View view;

    public HideAfterAnimatorListener(View view) {
        super();
        this.view = view;
    }
}
