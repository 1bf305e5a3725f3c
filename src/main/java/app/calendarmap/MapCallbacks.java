package app.calendarmap;

import app.device.DevicePosition;
import app.device.parser.DeviceStateParser;

import app.map.BaseMapState;
import app.map.TrackState;

import android.graphics.Point;

import java.util.ArrayList;

import ua.branoto.auto.presentation.features.main.map.logic.MyLatLng;

/**
 * What the map screens ask of a map, whichever map draws it (GoogleMapController for Google
 * maps, OsMapController for OpenStreetMap). Positions cross this interface as MyLatLng;
 * toScreenLocation and fromScreenLocation convert between them and screen Points.
 */
public interface MapCallbacks {
    /** A circle of the given radius around the device showing how accurate its fix is. */
    void showAccuracy(int radius, MyLatLng myLatLng);
    void addMarker(int iconRes, MyLatLng myLatLng);
    void setState(BaseMapState baseMapState);
    void setMyLocationEnabled(boolean enabled);
    void clearCircles();
    void zoomOut();
    void fitBounds(ArrayList points);
    Point toScreenLocation(MyLatLng myLatLng);
    void setVisibleCompassButton(boolean visible);
    void showLabel(String text, boolean withIcon, MyLatLng myLatLng);
    void release();
    void start();
    int metersToPixels(int meters, MyLatLng myLatLng);
    void moveTo(MyLatLng myLatLng);
    void updateDeviceMarker(DevicePosition position, int size);
    void focusOnDevice();
    void zoomTo(MyLatLng myLatLng, float zoom);
    void addCircle(MyLatLng myLatLng, int radius, int colorRes);
    void zoomIn();
    void showTrack(TrackState trackState);
    MyLatLng fromScreenLocation(Point point);
    void redraw();
    /**
     * This returns a boxed Float, so callers must allow for null rather than unboxing directly.
     */
    Float getZoomLevel();
    /** Removes what was drawn; the device marker stays when keepDeviceMarker is set. */
    void setLocationEnabled(boolean keepDeviceMarker);
    void animateTo(MyLatLng myLatLng, float zoom, MapControlCallback callback);
    /**
     * tag is a boxed Integer and may be null, unlike colorRes and size.
     */
    void addDot(MyLatLng myLatLng, int colorRes, int size, Integer tag);
    void addTrackPoint(MyLatLng myLatLng, boolean hasMarker);
    void moveToMyLocation();
    void animateDeviceMarker(MyLatLng myLatLng, DeviceStateParser deviceStateParser);

    /** The traffic layer; maps without one ignore it. */
    default void setTrafficEnabled(boolean enabled) {
    }
}
