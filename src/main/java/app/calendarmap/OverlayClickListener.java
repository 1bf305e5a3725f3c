package app.calendarmap;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

/**
 * The Google map controller's click listeners. kind 0 (marker clicks)
 * hands a marker's Integer tag (the dots' ids) to the controller's itemCallback; kind 1 (polyline
 * clicks) hands a plain track polyline's tag (its track id) to secondItemCallback.
 */
public final class OverlayClickListener implements GoogleMap.OnMarkerClickListener, GoogleMap.OnPolylineClickListener {
    public final GoogleMapController controller;
    public final int kind;

    public OverlayClickListener(GoogleMapController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Object tag = marker.getTag();
        if (tag instanceof Number) {
            this.controller.itemCallback.j(tag);
            return true;
        }
        return false;
    }

    @Override
    public void onPolylineClick(Polyline polyline) {
        Object tag = polyline.getTag();
        if (tag instanceof Number) {
            this.controller.secondItemCallback.j(tag);
        }
    }
}
