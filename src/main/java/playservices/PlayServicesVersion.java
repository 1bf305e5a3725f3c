package playservices;

import com.google.android.gms.common.GoogleApiAvailability;

/** The Play services version the app is built against (its lowest usable version). */
public final class PlayServicesVersion {
    public static final int VERSION_CODE = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private PlayServicesVersion() {
    }
}
