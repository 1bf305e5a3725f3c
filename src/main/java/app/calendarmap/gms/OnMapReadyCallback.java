package app.calendarmap.gms;

/** The map-ready callback for the shrunk-name GoogleMap of GoogleMapController (see T1.k_2). */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
