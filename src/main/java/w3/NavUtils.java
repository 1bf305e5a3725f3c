package w3;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import dagger.hilt.android.flags.FragmentGetContextFix;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers under the name their callers import: the Hilt fragment-context flag (asked under
 * several names), navigation that ignores an action the current destination does not have,
 * and date formatting of epoch milliseconds.
 */
public final class NavUtils {
    public static final String DEFAULT_DATE_PATTERN = "dd.MM.yyyy";

    private NavUtils() {
    }

    public static boolean m(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return m(context);
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return m(context);
    }

    public static boolean isContextFixDisabled(Context context) {
        return m(context);
    }

    /**
     * Hands a screen's result back to the screen below it: the bundle goes out through the fragment
     * result API under the request key "name" (the geozone name screen sends the edited name this way
     * before it navigates up).
     */
    public static void sendNameResult(androidx.fragment.app.Fragment fragment, android.os.Bundle result) {
        fragment.getParentFragmentManager().setFragmentResult("name", result);
    }

    /**
     * Navigates by directions. An action the current destination does not know (a double tap
     * that already left the screen) is ignored instead of crashing.
     */
    public static void navigate(NavController navController, NavDirections directions) {
        try {
            navController.navigate(directions);
        } catch (IllegalArgumentException | IllegalStateException ignored) {
            // the action is not reachable from the current destination
        }
    }

    /**
     * Formats epoch milliseconds. Bit 1 of mask means the pattern was left out, in which case
     * dd.MM.yyyy is used.
     */
    public static String format(int mask, long millis, String pattern) {
        String usedPattern = ((mask & 1) != 0 || pattern == null) ? DEFAULT_DATE_PATTERN : pattern;
        return new SimpleDateFormat(usedPattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(int mask, long millis, String pattern) {
        return format(mask, millis, pattern);
    }
}
