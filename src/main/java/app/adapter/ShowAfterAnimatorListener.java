/*
 * Shows the stored view once an animation ends, through the shared view helper. The start, cancel
 * and repeat callbacks are left empty, so nothing changes while the animation runs.
 */
package app.adapter;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.Nullable;
import app.support.ViewExtensionsKt;

public final class ShowAfterAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(@Nullable Animator animation) {

    }

    @Override
    public void onAnimationEnd(@Nullable Animator animation) {
        ViewExtensionsKt.visible(this.view);
    }

    @Override
    public void onAnimationCancel(@Nullable Animator animation) {

    }

    @Override
    public void onAnimationRepeat(@Nullable Animator animation) {

    }

    /**
     * The view is fixed at construction and is only touched by the end callback.
     */
    public final View view;

    public ShowAfterAnimatorListener(View view) {
        super();
        this.view = view;
    }

}
