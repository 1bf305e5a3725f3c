package navutils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

/**
 * Navigation and fragment-result helpers under the name the device settings callbacks import;
 * each hands on to app.navigation.NavUtils.
 */
public final class NavUtils {
    private NavUtils() {
    }

    /** Navigates by directions; an action the current destination does not know is ignored. */
    public static void navigateSafe(NavController navController, NavDirections directions) {
        app.navigation.NavUtils.navigateSafe(navController, directions);
    }

    /** Sets a fragment result under key for whoever listens on the fragment's parent manager. */
    public static void setFragmentResult(Fragment fragment, String key, Bundle result) {
        app.navigation.NavUtils.setResult(fragment, key, result);
    }

    /** Returns the bundle as the screen's result, under the key of the one value it carries. */
    public static void setNavigationResult(Fragment fragment, Bundle result) {
        app.navigation.NavUtils.returnResult(fragment, result);
    }
}
