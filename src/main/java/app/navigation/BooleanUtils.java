package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.map.MapToAccountSettingsAction;

/**
 * The navigation controller of the graph that hosts a fragment, and the directions to the in-app
 * web page.
 */
public final class BooleanUtils {
    /** The account-settings activity's code for a help page (url, title). */
    private static final int NAVIGATION_WEB = 5;

    private BooleanUtils() {
    }

    /** Throws IllegalStateException when the fragment is not inside a navigation host. */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /** Opens the help page url, titled title, in the account-settings activity's web screen. */
    public static NavDirections webDirections(String url, String title) {
        return new MapToAccountSettingsAction(NAVIGATION_WEB, url, title, null, null);
    }

    /** Same as webDirections, under the name the map's FAQ link uses. */
    public static NavDirections createWebDirections(String url, String title) {
        return webDirections(url, title);
    }
}
