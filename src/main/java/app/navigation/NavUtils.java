package app.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

/**
 * Navigation, fragment results and the Hilt context check, under the names the screens of this
 * package use. Navigation and the context check hand on to {@link w3.NavUtils}.
 */
public final class NavUtils {
    private NavUtils() {
    }

    /** Navigates by directions; an action the current destination does not know is ignored. */
    public static void navigateSafe(NavController navController, NavDirections directions) {
        w3.NavUtils.navigate(navController, directions);
    }

    /** Same as {@link #navigateSafe}. */
    public static void navigate(NavController navController, NavDirections directions) {
        w3.NavUtils.navigate(navController, directions);
    }

    /**
     * Sets a fragment result under key for whoever listens on the fragment's parent manager. The
     * caller pops the screen itself, after this call.
     */
    public static void setResult(Fragment fragment, String key, Bundle result) {
        fragment.getParentFragmentManager().setFragmentResult(key, result);
    }

    /**
     * Sets the bundle as fragment result under its own key: the bundle carries one value, and its
     * key is the result key too. An empty bundle sets nothing.
     */
    public static void returnResult(Fragment fragment, Bundle result) {
        for (String key : result.keySet()) {
            fragment.getParentFragmentManager().setFragmentResult(key, result);
            return;
        }
    }

    /** Hilt's fragment getContext fix check, under the names its callers use. */
    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return w3.NavUtils.isFragmentGetContextFixDisabled(context);
    }

    public static boolean hasParentContext(Context context) {
        return w3.NavUtils.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isContextReady(Context context) {
        return w3.NavUtils.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isContextInjectable(Context context) {
        return w3.NavUtils.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isParentHiltContext(Context context) {
        return w3.NavUtils.isFragmentGetContextFixDisabled(context);
    }

    /** Epoch milliseconds as text; bit 1 of mask means dd.MM.yyyy. */
    public static String formatDate(int mask, long millis, String pattern) {
        return w3.NavUtils.formatDate(mask, millis, pattern);
    }

    /** The same Hilt context check, under the names the sharing, subscription and warning screens use. */
    public static boolean isGeneratedContext(Context context) {
        return w3.NavUtils.isFragmentGetContextFixDisabled(context);
    }

    public static boolean usesDefaultContext(Context context) {
        return w3.NavUtils.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isContextCheckRequired(Context context) {
        return w3.NavUtils.isFragmentGetContextFixDisabled(context);
    }

    public static boolean checkContext(Context context) {
        return w3.NavUtils.isFragmentGetContextFixDisabled(context);
    }
}
