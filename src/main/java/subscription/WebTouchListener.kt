package subscription

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Lets a WebView inside a scrolling screen keep its own touch gestures: while it is touched the
 * parents may not take the events over. The WebView still handles the event itself.
 */
class WebTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        v.parent?.requestDisallowInterceptTouchEvent(true)
        return false
    }
}
