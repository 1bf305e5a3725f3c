/*
 * Routes two asynchronous results back to one CipherHolder: a permission-request result map and a
 * completed location task. A grant of either fine or coarse location triggers
 * onLocationPermissionGranted. A successful task that yields a location stores it as lastLocation
 * and then hands it to the holder's locationCallback.
 */
package app.calendarmap;

import android.location.Location;

import app.support.CipherHolder;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Map;

import ua.branoto.auto.presentation.features.main.map.logic.MyLatLng;

/**
 * Handles both the permission result map (e) and a location task (onComplete) for the owning
 * CipherHolder.
 */
public final class LocationPermissionHandler implements androidx.activity.result.b_2, OnCompleteListener {
    public final CipherHolder owner;

    public LocationPermissionHandler(CipherHolder cipherHolder) {
        this.owner = cipherHolder;
    }

    @Override
    public void e(Object obj) {
        Map map = (Map) obj;
        CipherHolder cipherHolder = this.owner;
        V4.i_2.g("this$0", cipherHolder);
        Boolean fineLocation = (Boolean) map.get("android.permission.ACCESS_FINE_LOCATION");
        // A missing key counts as denied, so an empty map or a map with neither permission granted
        // does nothing.
        boolean fineGranted = fineLocation != null ? fineLocation.booleanValue() : false;
        Boolean coarseLocation = (Boolean) map.get("android.permission.ACCESS_COARSE_LOCATION");
        boolean coarseGranted = coarseLocation != null ? coarseLocation.booleanValue() : false;
        if (fineGranted || coarseGranted) {
            cipherHolder.onLocationPermissionGranted();
        }
    }

    @Override
    public void onComplete(Task task) {
        CipherHolder cipherHolder = this.owner;
        V4.i_2.g("this$0", cipherHolder);
        V4.i_2.g("task", task);
        // Nothing happens unless task.isSuccessful() holds and the result is a non-null Location.
        if (task.isSuccessful()) {
            Location location = (Location) task.getResult();
            if (location != null) {
                // Only latitude and longitude are copied; accuracy and the other Location fields
                // are dropped.
                MyLatLng myLatLng = new MyLatLng(location.getLatitude(), location.getLongitude());
                // Stored before the callback runs, so code reached from the callback that reads
                // lastLocation gets this position.
                cipherHolder.lastLocation = myLatLng;
                ((U4.l_2) cipherHolder.locationCallback).j(myLatLng);
            }
        }
    }
}
