package navutil;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

/** Navigation helpers under the name the delete-codes screen imports. */
public final class NavUtils {
    private NavUtils() {
    }

    /** Leaves the fragment's destination (pops it off the back stack). */
    public static boolean goBack(Fragment fragment) {
        return NavHostFragment.findNavController(fragment).popBackStack();
    }

    /** Navigates by directions; an action the current destination does not know is ignored. */
    public static void navigate(NavController navController, NavDirections directions) {
        app.navigation.NavUtils.navigateSafe(navController, directions);
    }
}
