package V1;

import android.content.Context;

import com.google.android.gms.maps.model.MapStyleOptions;

/**
 * MapStyleOptions under its shrunk name; c is the style the map screens apply. The app has no
 * style resource, so it is the empty style (Google's own look).
 */
public final class h_2 {
    public final MapStyleOptions options;

    public h_2(MapStyleOptions options) {
        this.options = options;
    }

    public static h_2 c(Context context) {
        return new h_2(new MapStyleOptions("[]"));
    }
}
