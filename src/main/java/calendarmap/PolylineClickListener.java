package calendarmap;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Polyline;

import app.meldalix.TrackWrapper;
import ua.branoto.auto.presentation.features.main.map.logic.OsMapController;

/**
 * A tap on a drawn track selects that track: its id goes to the controller's item callback.
 * While a track is already selected, taps on the lines do nothing.
 */
public final class PolylineClickListener implements Polyline.OnClickListener {
    public final OsMapController controller;
    public final boolean hasSelectedTrack;
    public final TrackWrapper track;

    public PolylineClickListener(OsMapController controller, boolean hasSelectedTrack, TrackWrapper track) {
        this.controller = controller;
        this.hasSelectedTrack = hasSelectedTrack;
        this.track = track;
    }

    @Override
    public boolean onClick(Polyline polyline, MapView mapView, GeoPoint eventPos) {
        if (!this.hasSelectedTrack && this.controller.itemCallback != null) {
            this.controller.itemCallback.invoke(Integer.valueOf(this.track.trackId));
        }
        return true;
    }
}
