package navhost;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** The nav controller a fragment's screen belongs to (NavHostFragment.findNavController). */
public final class NavControllers {
    private NavControllers() {
    }

    public static NavController find(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
