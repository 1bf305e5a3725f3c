package app.calendarmap;

import app.device.DevicePosition;
import app.map.BaseMapState;

import ua.branoto.auto.presentation.features.main.map.logic.MyLatLng;

/**
 * MapCallbacks under the names the map overlay adapter draws with: each hands on to the map's
 * own method.
 */
public interface MapController extends MapCallbacks {
    default void updateState(BaseMapState state) {
        setState(state);
    }

    default void drawAccuracy(int accuracy, MyLatLng myLatLng) {
        showAccuracy(accuracy, myLatLng);
    }

    /** Animates to the point; callback runs when the camera stops, if it is a MapControlCallback. */
    default void animateCamera(MyLatLng myLatLng, float zoom, Object callback) {
        animateTo(myLatLng, zoom, callback instanceof MapControlCallback ? (MapControlCallback) callback : null);
    }

    default void moveCamera(MyLatLng myLatLng, float zoom) {
        zoomTo(myLatLng, zoom);
    }

    default void drawDevice(DevicePosition position, int markerSize) {
        updateDeviceMarker(position, markerSize);
    }

    /** The "last update" hint next to the device: a label with an icon. */
    default void showHint(MyLatLng myLatLng, Object hint) {
        showLabel(String.valueOf(hint), true, myLatLng);
    }

    default void refresh() {
        redraw();
    }

    default void drawGeozone(MyLatLng center, int colorRes, int radius) {
        addCircle(center, radius, colorRes);
    }

    default void drawGeozoneTitle(String name, MyLatLng center) {
        showLabel(name, false, center);
    }
}
