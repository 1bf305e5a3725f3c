package permissions;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Location permission checks of the map screens: either fine or coarse location is enough.
 */
public final class LocationUtils {
    private LocationUtils() {
    }

    public static boolean hasLocationPermission(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
    }

    /** Location can be used: access is granted (the map then shows the user's position). */
    public static boolean isLocationAvailable(Context context) {
        return hasLocationPermission(context);
    }
}
