package v1;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * GoogleApiAvailability under its shrunk name, with the shrunk members the app calls: d the shared
 * instance, b isGooglePlayServicesAvailable(context, minVersion), d(code) isUserResolvableError,
 * c(code, fragment) shows the library's resolution dialog over the fragment's activity.
 */
public final class e_2 {
    public static final e_2 d = new e_2();

    public final int b(Context context, int minApkVersion) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, minApkVersion);
    }

    public final boolean d(int errorCode) {
        return GoogleApiAvailability.getInstance().isUserResolvableError(errorCode);
    }

    public final boolean c(int errorCode, Fragment fragment) {
        return GoogleApiAvailability.getInstance().showErrorDialogFragment(fragment.requireActivity(), errorCode, 0);
    }
}
