package app.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Screen-level navigation that the navigation graph cannot do itself. */
public final class NavUtils {
    private NavUtils() {
    }

    /**
     * Closes the screen when the back stack has nothing left to pop: the hosting activity is
     * finished. A fragment that is no longer attached has nothing to close.
     */
    public static void closeScreen(Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
