package app.splash

/**
 * Whether the splash screen stays on screen: it is kept while keepOnScreen answers true; the
 * default answers false, so the first frame is drawn at once. kind is the holder's role number.
 */
class SplashCondition(@JvmField val kind: Int) {
    @JvmField
    var keepOnScreen: () -> Boolean = { false }

    fun shouldKeepOnScreen(): Boolean = keepOnScreen()
}
