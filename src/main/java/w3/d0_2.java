package w3;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

/**
 * Shrunk helpers under this name: m is Hilt's fragment getContext() fix flag, o navigation by
 * directions (see NavUtils.navigate).
 */
public final class d0_2 {
    private d0_2() {
    }

    public static boolean m(Context context) {
        return NavUtils.m(context);
    }

    public static void o(NavController navController, NavDirections directions) {
        NavUtils.navigate(navController, directions);
    }
}
