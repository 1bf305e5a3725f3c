package app.compat;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

/** Helpers of the add-device-by-SMS screen, under the name it imports. */
public final class CompatUtils {
    private CompatUtils() {
    }

    /** True when Hilt's fragment getContext fix is off for this context (the fallback behaviour). */
    public static boolean isContextFallback(Context context) {
        return w3.NavUtils.isFragmentGetContextFixDisabled(context);
    }

    /** Navigates by directions; an action the current destination does not know is ignored. */
    public static void navigate(NavController navController, NavDirections directions) {
        app.navigation.NavUtils.navigateSafe(navController, directions);
    }
}
