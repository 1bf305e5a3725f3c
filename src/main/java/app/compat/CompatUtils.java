package app.compat;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

/** Helpers of the add-device-by-SMS screen, under the name it imports. */
public final class CompatUtils {
    private CompatUtils() {
    }

    /** Navigates by directions; an action the current destination does not know is ignored. */
    public static void navigate(NavController navController, NavDirections directions) {
        app.navigation.NavUtils.navigateSafe(navController, directions);
    }
}
