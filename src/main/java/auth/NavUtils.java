package auth;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ua.branoto.auto.presentation.features.auth.login.LoginActivity;

/** Sends a screen that needs a signed-in user to the sign-in flow. */
public final class NavUtils {
    private NavUtils() {
    }

    /**
     * Opens the login screen in a fresh task (FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK), so
     * back cannot return to the screen that needed the sign-in; a fragment that is no longer attached
     * has nowhere to go from.
     */
    public static void navigateToAuth(Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
