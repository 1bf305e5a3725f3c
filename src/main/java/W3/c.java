package W3;

import com.google.android.gms.maps.UiSettings;

/** The map's UiSettings under its shrunk name: n is its delegate, B hides the built-in my-location button. */
public final class c {
    public final UiSettings settings;
    public final U1.d_2 n;

    public c(UiSettings settings) {
        this.settings = settings;
        this.n = new U1.d_2(settings);
    }

    public final void B() {
        settings.setMyLocationButtonEnabled(false);
    }
}
