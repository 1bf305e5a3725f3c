package events;

import org.osmdroid.events.MapEventsReceiver;
import org.osmdroid.util.GeoPoint;

import ua.branoto.auto.presentation.features.main.map.logic.OsMapController;

/**
 * Taps on the OpenStreetMap map itself (not on a marker or track): a tap runs the controller's
 * click callback; long presses are left to the map.
 */
public final class MapEventsCallback implements MapEventsReceiver {
    public final int kind;
    public final OsMapController controller;

    public MapEventsCallback(int kind, OsMapController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public boolean singleTapConfirmedHelper(GeoPoint point) {
        if (this.controller.clickCallback != null) {
            this.controller.clickCallback.invoke();
        }
        return true;
    }

    @Override
    public boolean longPressHelper(GeoPoint point) {
        return false;
    }
}
