package playservices;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GoogleApiAvailability;

/** Whether Google Play services can be used on this device, through GoogleApiAvailability. */
public final class PlayServicesAvailability {
    public static final PlayServicesAvailability INSTANCE = new PlayServicesAvailability();

    /** The request code the error dialog's resolution comes back with. */
    public static final int REQUEST_CODE = 9000;

    private PlayServicesAvailability() {
    }

    /** 0 (SUCCESS) when the services are there in at least minVersion, otherwise the ConnectionResult code. */
    public int getAvailabilityStatus(Context context, int minVersion) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, minVersion);
    }

    /** Whether the user can fix the status (install, update or enable the services). */
    public boolean isResolvable(int status) {
        return GoogleApiAvailability.getInstance().isUserResolvableError(status);
    }

    /** Shows the system dialog that leads the user to fix the status; nothing without an activity. */
    public void showErrorDialog(int status, Fragment fragment) {
        if (fragment.getActivity() != null) {
            GoogleApiAvailability.getInstance().showErrorDialogFragment(fragment.requireActivity(), status, REQUEST_CODE);
        }
    }
}
