package app.geozone2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the geozone name screen: the name to start editing from ("name", may be null).
 */
public final class GeozoneNameArgs implements NavArgs {
    public final String name;

    public GeozoneNameArgs(String name) {
        this.name = name;
    }

    public static GeozoneNameArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(GeozoneNameArgs.class.getClassLoader());
        return new GeozoneNameArgs(bundle.containsKey("name") ? bundle.getString("name") : null);
    }

    public final String getName() {
        return this.name;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("name", this.name);
        return bundle;
    }
}
