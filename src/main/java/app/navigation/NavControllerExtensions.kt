package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates by directions; an action the current destination does not know (a double tap that
 * already left the screen) is ignored instead of crashing.
 */
fun NavController.navigateSafe(directions: NavDirections) {
    try {
        navigate(directions)
    } catch (ignored: IllegalArgumentException) {
        // the action is not reachable from the current destination
    } catch (ignored: IllegalStateException) {
        // the graph is not set yet or the destination is gone
    }
}

/** Navigates by directions. */
fun NavController.navigateTo(directions: NavDirections) {
    navigate(directions)
}
