package navhost;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** The nav controller of the NavHostFragment a screen fragment sits in. */
public final class NavHostHelper {
    private NavHostHelper() {
    }

    /** Throws IllegalStateException when the fragment is not inside a navigation host. */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
