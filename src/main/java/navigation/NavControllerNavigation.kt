@file:JvmName("NavControllerNavigation")

package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Navigates by directions; an action the current destination does not know is ignored. */
fun NavController.navigateTo(directions: NavDirections) {
    app.navigation.NavUtils.navigateSafe(this, directions)
}
