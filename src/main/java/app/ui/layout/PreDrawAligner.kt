/*
 * Listens before each draw of the container's view tree. On the first pass it compares the
 * horizontal centers of the map_config image and the target, then shifts the image by the
 * difference.
 */
package app.ui.layout

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView

import ua.branoto.auto.R

// Centers the image horizontally over the target view once, then stops listening.
class PreDrawAligner(
    private val container: View,
    private val targetLocation: IntArray,
    private val targetView: View
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        val imageView = container.findViewById<ImageView>(R.id.map_config)
        val imageViewLocation = IntArray(2)
        imageView.getLocationOnScreen(imageViewLocation)

        // Example: an image at x 100 with width 40 has center 120; a target at 200 with width 60
        // has center 230, so x grows by 110.
        val imageViewX = imageViewLocation[0] + imageView.width / 2
        // targetLocation is used as given, not remeasured, so it must already hold the target's
        // screen position.
        val targetX = targetLocation[0] + targetView.width / 2
        if (imageViewX != targetX) {
            val imageViewLayoutParams = imageView.layoutParams as ViewGroup.LayoutParams
            imageView.x += (targetX - imageViewX).toFloat()
            imageView.layoutParams = imageViewLayoutParams
        }

        container.viewTreeObserver.removeOnPreDrawListener(this)
        // Returning false cancels this draw so the next frame shows the moved image.
        return false
    }
}
