/*
 * Applies each frame of a ValueAnimator to the views of a device screen controller. Types 2 and 4
 * set one shared alpha on the identifier, startedAt and crashed views, so those three views fade
 * together. Every other type, including unknown ones, sets the device view's x position. The value
 * always comes from the animator passed to the constructor, not from the callback argument.
 */
package swipe.unlock

import android.animation.ValueAnimator
import app.device.control.DeviceScreenController

class SwipeAnimatorListener(
    private val binding: DeviceScreenController,
    private val animator: ValueAnimator,
    private val listenerType: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // listenerType selects whether the value moves the container or fades the views
        when (listenerType) {
            0 -> {
                // The cast throws if the animator gives anything other than a Float, such as an
                // Int from an int animator.
                binding.device.x = animator.animatedValue as Float
            }

            1 -> {
                binding.device.x = animator.animatedValue as Float
            }

            2 -> {
                // The same value goes to all three views, so they never differ in opacity.
                binding.identifier.alpha = animator.animatedValue as Float
                binding.startedAt.alpha = animator.animatedValue as Float
                binding.crashed.alpha = animator.animatedValue as Float
            }

            3 -> {
                binding.device.x = animator.animatedValue as Float
            }

            4 -> {
                binding.identifier.alpha = animator.animatedValue as Float
                binding.startedAt.alpha = animator.animatedValue as Float
                binding.crashed.alpha = animator.animatedValue as Float
            }

            5 -> {
                binding.device.x = animator.animatedValue as Float
            }

            else -> {
                // An unknown listenerType moves the view instead of failing.
                binding.device.x = animator.animatedValue as Float
            }
        }
    }
}
