/*
 * Each animator update reads a Float fraction, moves markers[0] to that point between from and to,
 * and redraws the map.
 */
package animation;

import android.animation.ValueAnimator;

import com.google.android.gms.maps.model.LatLng;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

import app.device.parser.DeviceStateParser;

/**
 * Moves the device marker from "from" to "to" as the animator runs from 0 to 1 (straight-line
 * interpolation), redrawing the map on every step.
 */
public final class MarkerAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final DeviceStateParser parser;
    public final LatLng from;
    public final GeoPoint to;
    public final Marker[] markers;
    public final MapView mapView;

    public MarkerAnimatorListener(DeviceStateParser parser, LatLng from, GeoPoint to, Marker[] markers, MapView mapView) {
        this.parser = parser;
        this.from = from;
        this.to = to;
        this.markers = markers;
        this.mapView = mapView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must yield Float values.
        float fraction = (Float) animation.getAnimatedValue();
        // With from latitude 50.0, to latitude 50.2 and fraction 0.25, this gives 50.0 + 0.2 ×
        // 0.25 = 50.05; fraction 0 gives from and fraction 1 gives to.
        double lat = this.from.latitude + (this.to.getLatitude() - this.from.latitude) * fraction;
        double lon = this.from.longitude + (this.to.getLongitude() - this.from.longitude) * fraction;
        Marker marker = this.markers[0];
        // With no marker set yet, the frame is skipped and the map is not redrawn.
        if (marker != null) {
            marker.setPosition(new GeoPoint(lat, lon));
            this.mapView.invalidate();
        }
    }
}
