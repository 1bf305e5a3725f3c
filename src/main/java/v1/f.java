package v1;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/** GoogleApiAvailabilityLight under its shrunk name: a is GOOGLE_PLAY_SERVICES_VERSION_CODE. */
public final class f {
    public static final int a = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private f() {
    }
}
