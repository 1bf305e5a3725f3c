/*
 * Waits deltaLong milliseconds, then removes the view from the container frame.
 */
package swipe.unlock

import android.widget.FrameLayout
import kotlinx.coroutines.delay

internal suspend fun removeViewAction(deltaLong: Long, container: FrameLayout, view: IconTintView) {
    delay(deltaLong)
    container.removeView(view)
}
