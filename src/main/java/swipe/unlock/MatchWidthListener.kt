/*
 * Resizes a view once to the frame's width minus two icon sizes, after a layout pass has given the
 * frame its width.
 */
package swipe.unlock

import android.view.ViewTreeObserver
import android.widget.FrameLayout

class MatchWidthListener(
    private val frameLayout: FrameLayout,
    private val view: IconTintView
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing the listener first keeps the params update from running on every later layout
        // pass.
        frameLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        view.layoutParams.apply {
            // For example, a 500 px frame with an iconSize of 40 gives a width of 420.
            this.width = frameLayout.width - IconTintView.iconSize * 2
            view.layoutParams = this
        }
    }
}
