package nav;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

/**
 * Navigation step under the name the widget settings, login and settings handlers import; see
 * w3.NavUtils (a move already under way is not repeated).
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static void navigate(NavController navController, NavDirections directions) {
        w3.NavUtils.navigate(navController, directions);
    }
}
