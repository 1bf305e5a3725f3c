package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** The navigation controller of the graph that hosts a fragment. */
public final class BooleanUtils {
    private BooleanUtils() {
    }

    /** Throws IllegalStateException when the fragment is not inside a navigation host. */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /** The in-app web page for url with the given title (the same directions T1.BooleanUtils builds). */
    public static androidx.navigation.NavDirections createWebDirections(String url, String title) {
        return T1.BooleanUtils.createWebDirections(url, title);
    }
}
