package app.navhost;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** The navigation controller of the graph that hosts a fragment. */
public final class NavHostUtils {
    private NavHostUtils() {
    }

    /** Throws IllegalStateException when the fragment is not inside a navigation host. */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
