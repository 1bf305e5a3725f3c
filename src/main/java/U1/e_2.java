package U1;

import android.content.Context;

import permissions.LocationUtils;
import util.KeyboardUtils;

/**
 * Google Play services checks under their shrunk name: q tells whether Play services are usable
 * on this device.
 */
public final class e_2 {
    private e_2() {
    }

    public static boolean q(Context context) {
        return KeyboardUtils.isEnabled(context);
    }

    /** Location permission (fine or coarse) is granted. */
    public static Boolean s(Context context) {
        return LocationUtils.hasLocationPermission(context);
    }

    /** A one-element read-only list (listOf(element)). */
    public static java.util.List u(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
