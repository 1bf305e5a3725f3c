/*
 * Runs a PendingDotInsert when an animation ends. Start, repeat and cancel callbacks are empty, so
 * only the end callback has any effect.
 */
package app.velmevio;

import android.animation.Animator;

public final class DotAnimationEndListener implements Animator.AnimatorListener {
    public final PendingDotInsert pendingAction;

    public DotAnimationEndListener(PendingDotInsert pendingDotInsert) {
        this.pendingAction = pendingDotInsert;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        PendingDotInsert pendingDotInsert = this.pendingAction;
        // With no pending action, the end of the animation changes nothing.
        if (pendingDotInsert != null) {
            pendingDotInsert.applyInsert();
        }
    }
}
