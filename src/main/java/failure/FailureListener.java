package failure;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

/**
 * A marker click handler that swallows the click: track markers (kind 13) open no info window
 * and do not move the camera.
 */
public final class FailureListener implements Marker.OnMarkerClickListener {
    public final int kind;

    public FailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onMarkerClick(Marker marker, MapView mapView) {
        return true;
    }
}
