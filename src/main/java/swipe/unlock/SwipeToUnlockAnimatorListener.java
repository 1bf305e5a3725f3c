/*
 * Finishes a swipe-to-unlock gesture once its animation ends: the button takes its final on or off
 * look, its listeners are notified and its checked state is set. The swipeOn value given at
 * construction picks the direction. The listener getters are read only at animation end, so
 * listeners set during the animation are still called.
 */
package swipe.unlock;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import ua.branoto.auto.presentation.features.ui.SwipeToUnlockButton;

public final class SwipeToUnlockAnimatorListener
        extends AnimatorListenerAdapter {
    // 0 finishes the swipe in the "on" state, any other value in the "off" state
    public final int swipeOn;
    public final SwipeToUnlockButton button;

    public SwipeToUnlockAnimatorListener(SwipeToUnlockButton button, int swipeOn) {
        super();
        this.swipeOn = swipeOn;
        this.button = button;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SwipeToUnlockButton button = this.button;
        int swipeOn = this.swipeOn;
        super.onAnimationEnd(animator);
        int i = SwipeToUnlockButton.DEFAULT_STATE;
        switch (swipeOn) {
            case 0:
                // Each branch follows the same order: the visual state first, then the
                // direction-specific listener, then the general onSwipedListener, and setChecked
                // last. Each listener is skipped when null.
                button.showSwipedOn();
                U4.a_2 onSwipedOnListener = button.getOnSwipedOnListener();
                if (onSwipedOnListener != null) {
                    onSwipedOnListener.b();
                }
                U4.a_2 onSwipedListener = button.getOnSwipedListener();
                if (onSwipedListener != null) {
                    onSwipedListener.b();
                }
                button.setChecked(true);
                break;
            default:
                button.showSwipedOff();
                U4.a_2 onSwipedOffListener = button.getOnSwipedOffListener();
                if (onSwipedOffListener != null) {
                    onSwipedOffListener.b();
                }
                U4.a_2 onSwipedOnListener2 = button.getOnSwipedListener();
                if (onSwipedOnListener2 != null) {
                    onSwipedOnListener2.b();
                }
                button.setChecked(false);
                break;
        }
    }
}
