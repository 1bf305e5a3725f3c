package app.calendarmap.gms;

/**
 * The Google map as GoogleMapController calls it, under the shrunk member names of the Maps SDK:
 * n its delegate; a adds a circle, b a marker, d a polyline; f moves the camera, x animates it;
 * q the projection, t the UI settings; C sets the style, D the map type, E the click listener.
 * Each hands on to the public GoogleMap it wraps.
 */
public final class GoogleMap {
    /** A click on the map itself (not on a marker or polyline). */
    public interface OnMapClickListener extends com.google.android.gms.maps.GoogleMap.OnMapClickListener {
    }

    public final com.google.android.gms.maps.GoogleMap map;
    public final U1.g_2 n;

    public GoogleMap(com.google.android.gms.maps.GoogleMap map) {
        this.map = map;
        this.n = new U1.g_2(map);
    }

    public final V1.d_2 a(V1.e_2 options) {
        return new V1.d_2(this.map.addCircle(options.toCircleOptions()));
    }

    public final V1.i_2 b(V1.j_2 options) {
        com.google.android.gms.maps.model.Marker marker = this.map.addMarker(options.toMarkerOptions());
        return marker != null ? new V1.i_2(marker) : null;
    }

    public final V1.l_2 d(V1.m_2 options) {
        return new V1.l_2(this.map.addPolyline(options.toPolylineOptions()));
    }

    public final void f(T1.a_2 update) {
        this.map.moveCamera(update.toCameraUpdate());
    }

    public final void x(T1.a_2 update) {
        this.map.animateCamera(update.toCameraUpdate());
    }

    public final A.b_2 q() {
        return new A.b_2(this.map.getProjection());
    }

    public final W3.c t() {
        return new W3.c(this.map.getUiSettings());
    }

    public final void C(V1.h_2 style) {
        this.map.setMapStyle(style != null ? style.options : null);
    }

    public final void D(int mapType) {
        this.map.setMapType(mapType);
    }

    public final void E(OnMapClickListener listener) {
        this.map.setOnMapClickListener(listener);
    }
}
