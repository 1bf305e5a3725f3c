package extensions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

/** Navigation and result helpers of the screens, handing on to the navigation library. */
public final class NavUtils {
    private NavUtils() {
    }

    /** Goes to the destination of the given directions. */
    public static void navigate(NavController navController, NavDirections directions) {
        w3.NavUtils.navigate(navController, directions);
    }

    /** The time formatted with the given pattern, as the shared date helper does. */
    public static String formatDate(int mask, long millis, String pattern) {
        return w3.NavUtils.formatDate(mask, millis, pattern);
    }

    /** Hands the result to whoever listens under key on the fragment's parent manager. */
    public static void setFragmentResult(Fragment fragment, String key, Bundle result) {
        fragment.getParentFragmentManager().setFragmentResult(key, result);
    }

    /**
     * Leaves the screen: pops it from the navigation back stack, or finishes the hosting activity
     * when nothing is left to pop.
     */
    public static void navigateBack(Fragment fragment) {
        if (!NavHostFragment.findNavController(fragment).popBackStack()) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
