/*
 * Acts as an animator update listener whose target and payload depend on mode: either an
 * AppBarLayout with its ScrimDrawable, or a swipe button paired with another animator.
 */
package ui.animation

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.FrameLayout
import app.widget.ScrimDrawable
import com.google.android.material.appbar.AppBarLayout
import ua.branoto.auto.presentation.features.ui.SwipeToUnlockButton

class AnimatedUpdateListener(
    val target: ViewGroup,
    val payload: Any,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Modes 0 and 1 animate the app bar drawable, any other mode moves the swipe button's thumb.
        when (mode) {
            0 -> {
                val container = target as AppBarLayout
                val scrim = payload as ScrimDrawable
                // Progress goes to the scrim and, when it is also a ScrimDrawable, to the status
                // bar foreground. Every lift-on-scroll listener then gets the progress with the
                // scrim's tint.
                val progress = animator.animatedValue as Float
                scrim.setProgress(progress)
                val bg = container.statusBarForeground
                if (bg is ScrimDrawable) bg.setProgress(progress)
                for (listener in container.liftOnScrollListeners) {
                    listener.onUpdate(progress, scrim.resolvedTintColor)
                }
            }
            1 -> {
                val container = target as AppBarLayout
                val selfDrawable = payload as ScrimDrawable

                // The float is truncated, so 127.9 gives alpha 127.
                val alpha = (animator.animatedValue as Float).toInt()

                selfDrawable.setAlpha(alpha)

                for (tintColorApplier in container.liftOnScrollListeners) {
                    val fillColor = selfDrawable.drawableState.fillColor
                    // Listeners are skipped while the drawable has no fill color, and they always
                    // get progress 0f.
                    if (fillColor != null) {
                        tintColorApplier.onUpdate(0f, fillColor.withAlpha(alpha).defaultColor)
                    }
                }
            }
            else -> {
                val container = target as SwipeToUnlockButton
                val targetView = container.binding.thumb as FrameLayout

                // The thumb follows the payload animator's value, not the animator that fired this
                // update.
                targetView.x = (payload as ValueAnimator).animatedValue as Float
            }
        }
    }
}
