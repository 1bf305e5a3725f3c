package util;

import android.content.Context;
import android.content.res.Configuration;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Whether Google Play services are usable on this device.
 */
public final class KeyboardUtils {
    private KeyboardUtils() {}

    public static boolean isEnabled(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /** Traffic is drawn only where the Google map can be shown, that is with Play services. */
    public static boolean isTrafficEnabled(Context context) {
        return isEnabled(context);
    }

    /**
     * The theme name the user settings are loaded for (the settings call's "theme" query): "DARK"
     * while the context's configuration is in night mode, "LIGHT" otherwise.
     */
    public static String getDeviceIdentifier(Context context) {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES ? "DARK" : "LIGHT";
    }
}
