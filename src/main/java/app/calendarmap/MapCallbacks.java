package app.calendarmap;

import app.device.DevicePosition;

import app.map.BaseMapState;
import app.map.TrackState;

import android.graphics.Point;

import java.util.ArrayList;

import ua.branoto.auto.presentation.features.main.map.logic.MyLatLng;

/**
 * Positions cross this interface as MyLatLng. toScreenPoint and toGeoPoint convert between them
 * and screen Points.
 */
public interface MapCallbacks {
    void zoomTo(MyLatLng geoPoint, float zoom);
    void addMarker(int index, MyLatLng geoPoint);
    void updateMarker(int index, MyLatLng geoPoint);
    void moveCamera(MyLatLng geoPoint, float zoom, MapControlCallback callback);
    void setTrafficEnabled(boolean enabled);
    void setLocationEnabled(boolean enabled);
    void clearMarkers();
    void dismissDialog();
    void setCompassVisible(boolean visible);
    void resetCamera();
    void refreshMap();
    void clearRoute();
    void applyStyle(TrackState trackState);
    void animateTo(MyLatLng geoPoint, int first, int second);
    void centerOn(MyLatLng geoPoint);
    void onMapReady();
    void showRoute(BaseMapState mapState);
    void showMarkers(ArrayList items);
    void addLabel(String text, boolean visible, MyLatLng geoPoint);
    void hideProgress();
    void showProgress();
    Point toScreenPoint(MyLatLng geoPoint);
    MyLatLng toGeoPoint(Point screenPoint);
    void showBanner(DevicePosition devicePosition, int index);
    void setSelected(MyLatLng geoPoint, boolean selected);
    /**
     * extra is a boxed Integer and may be null, unlike first and second.
     */
    void drawCircle(MyLatLng geoPoint, int first, int second, Integer extra);
    void showInfoWindow(MyLatLng geoPoint, K3.f device);
    int getMarkerIndex(int index, MyLatLng geoPoint);
    /**
     * This returns a boxed Float, so callers must allow for null rather than unboxing directly.
     */
    Float getZoomLevel();
}
