package T1;

import com.google.android.gms.maps.SupportMapFragment;

import app.calendarmap.gms.GoogleMap;
import app.calendarmap.gms.OnMapReadyCallback;

/** The map fragment's delegate under its shrunk name: j asks the fragment for its map. */
public final class k_2 implements G1.c {
    public final SupportMapFragment fragment;

    public k_2(SupportMapFragment fragment) {
        this.fragment = fragment;
    }

    public final void j(OnMapReadyCallback callback) {
        this.fragment.getMapAsync(map -> callback.onMapReady(new GoogleMap(map)));
    }
}
