package navutils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

/**
 * Navigation and fragment-result helpers under the name the device settings callbacks import;
 * each hands on to app.navigation.NavUtils.
 */
public final class NavUtils {
    private NavUtils() {
    }

    /** Navigates by directions; an action the current destination does not know is ignored. */
    public static void navigateSafe(NavController navController, NavDirections directions) {
        app.navigation.NavUtils.navigateSafe(navController, directions);
    }

    /** Sets a fragment result under key for whoever listens on the fragment's parent manager. */
    public static void setFragmentResult(Fragment fragment, String key, Bundle result) {
        app.navigation.NavUtils.setResult(fragment, key, result);
    }

    /** Returns the bundle as the screen's result, under the key of the one value it carries. */
    public static void setNavigationResult(Fragment fragment, Bundle result) {
        app.navigation.NavUtils.returnResult(fragment, result);
    }

    /** Listens on the fragment's parent manager for results sent under requestKey. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void listenForResult(Fragment fragment, String requestKey, kotlin.jvm.functions.Function2 listener) {
        navigation.FragmentResults.setResultListener(fragment, requestKey, listener);
    }

    /** Hands the system back press to the handler while the fragment's view is alive. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void addBackPressedCallback(Fragment fragment, kotlin.jvm.functions.Function1 onBackPressed) {
        androidx.activity.OnBackPressedDispatcherKt.addCallback(
                fragment.requireActivity().getOnBackPressedDispatcher(), fragment.getViewLifecycleOwner(), true, onBackPressed);
    }

    /**
     * Listens for the answer the screen opened from this one returns with setNavigationResult
     * ("is_result_ok" in its bundle), for as long as the fragment exists. The listener gets the
     * request key and the bundle.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void addBackPressedCallback(Fragment fragment, kotlin.jvm.functions.Function2 onResult) {
        listenForResult(fragment, "is_result_ok", onResult);
    }

    /** Goes one step up from the fragment's destination. */
    public static boolean navigateUp(Fragment fragment) {
        return androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
    }

    /** Navigates by directions; an action the current destination does not know is ignored. */
    public static void safeNavigate(NavController navController, NavDirections directions) {
        navigateSafe(navController, directions);
    }

    /** Closes the screen when nothing is left to pop: the hosting activity is finished. */
    public static void closeScreen(Fragment fragment) {
        app.util.NavUtils.closeScreen(fragment);
    }
}
