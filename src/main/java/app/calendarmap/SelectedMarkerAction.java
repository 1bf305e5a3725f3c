/*
 * No-argument action that, when enabled, reports the device type of the controller's current map
 * state to its itemCallback.
 */
package app.calendarmap;

import app.map.BaseMapState;
import app.map.MapState;

import ua.branoto.auto.presentation.features.main.map.logic.OsMapController;

public final class SelectedMarkerAction extends V4.j_2 implements U4.a_2 {
    public final boolean enabled;
    public final OsMapController controller;

    public SelectedMarkerAction(boolean enabled, OsMapController osMapController) {
        super(0);
        this.enabled = enabled;
        this.controller = osMapController;
    }

    @Override
    public final Object b() {
        // With enabled false, b returns Unit without reading the controller.
        if (this.enabled) {
            OsMapController osMapController = this.controller;
            BaseMapState baseMapState = osMapController.currentState;
            // Only a MapState carries deviceType; any other state, or a null one, leaves mapState
            // null and nothing is reported.
            MapState mapState = baseMapState instanceof MapState ? (MapState) baseMapState : null;
            if (mapState != null) {
                osMapController.itemCallback.j(mapState.deviceType);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
