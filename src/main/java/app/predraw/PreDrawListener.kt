package app.predraw

import android.view.View
import android.view.ViewTreeObserver
import app.splash.SplashCondition
import app.support.MultiHolder

/**
 * Holds back drawing of view while the holder's splash condition wants the splash kept; once it
 * lets go, the listener removes itself and drawing goes on.
 */
class PreDrawListener(
    private val holder: MultiHolder,
    private val view: View,
    private val kind: Int
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        val condition = holder.extra as? SplashCondition
        if (condition != null && condition.shouldKeepOnScreen()) return false
        view.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
