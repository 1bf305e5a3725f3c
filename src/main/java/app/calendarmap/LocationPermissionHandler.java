package app.calendarmap;

import android.location.Location;

import app.support.CipherHolder;

import d2.q_2;

import java.util.Map;

import ua.branoto.auto.presentation.features.main.map.logic.MyLatLng;

/**
 * Handles both the permission result map (e) and a location task (k) for the owning CipherHolder.
 */
public final class LocationPermissionHandler implements androidx.activity.result.b_2, d2.d_2 {
    public final CipherHolder owner;

    public LocationPermissionHandler(CipherHolder cipherHolder) {
        this.owner = cipherHolder;
    }

    @Override
    public void e(Object obj) {
        Map map = (Map) obj;
        CipherHolder cipherHolder = this.owner;
        V4.i_2.g("this$0", cipherHolder);
        // A permission missing from the map counts as denied. Either fine or coarse location alone
        // is enough to proceed.
        Boolean fineLocation = (Boolean) map.get("android.permission.ACCESS_FINE_LOCATION");
        boolean fineGranted = fineLocation != null ? fineLocation.booleanValue() : false;
        Boolean coarseLocation = (Boolean) map.get("android.permission.ACCESS_COARSE_LOCATION");
        boolean coarseGranted = coarseLocation != null ? coarseLocation.booleanValue() : false;
        if (fineGranted || coarseGranted) {
            cipherHolder.onLocationPermissionGranted();
        }
    }

    @Override
    public void k(q_2 task) {
        CipherHolder cipherHolder = this.owner;
        V4.i_2.g("this$0", cipherHolder);
        V4.i_2.g("task", task);
        // Nothing happens unless task.k() holds and the result is a non-null Location.
        if (task.k()) {
            Location location = (Location) task.i();
            if (location != null) {
                MyLatLng myLatLng = new MyLatLng(location.getLatitude(), location.getLongitude());
                // lastLocation is set before the callback runs, so the callback already sees the
                // new value.
                cipherHolder.lastLocation = myLatLng;
                ((U4.l_2) cipherHolder.locationCallback).j(myLatLng);
            }
        }
    }
}
