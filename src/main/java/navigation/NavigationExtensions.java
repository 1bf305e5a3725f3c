package navigation;

import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

/** Navigation helpers for Java callers. */
public final class NavigationExtensions {
    private NavigationExtensions() {
    }

    /**
     * Navigates by directions only when the current destination knows the action, so a second
     * tap that arrives after the screen has already moved on does not throw.
     */
    public static void navigateTo(NavController navController, NavDirections directions) {
        NavDestination current = navController.getCurrentDestination();
        if (current != null) {
            NavAction action = current.getAction(directions.getActionId());
            if (action == null) {
                return;
            }
        }
        navController.navigate(directions);
    }
}
