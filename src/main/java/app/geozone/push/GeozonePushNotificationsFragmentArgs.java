/*
 * Carries the one required navigation argument, a GeoPushNavigationModel, and rebuilds it from a
 * Bundle. fromBundle checks three things in order: that the argument is present, that the model
 * class is Parcelable or Serializable, and that the stored value is not null. Each failed check
 * throws. equals and hashCode look only at the model, so two args with equal models are
 * interchangeable.
 */
package app.geozone.push;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import V4.NullChecks;

import app.hash.HashUtils;

import ua.branoto.auto.presentation.features.main.map.geozone.settings.push.GeoPushNavigationModel;

public final class GeozonePushNotificationsFragmentArgs implements NavArgs {
    public final GeoPushNavigationModel model;

    public GeozonePushNotificationsFragmentArgs(GeoPushNavigationModel model) {
        this.model = model;
    }

    public static GeozonePushNotificationsFragmentArgs fromBundle(Bundle bundle) {
        GeoPushNavigationModel geoPushNavigationModel;
        // A bundle without the "model" entry throws IllegalArgumentException because the argument
        // has no default value.
        if (!HashUtils.hasArgument(bundle, "bundle", GeozonePushNotificationsFragmentArgs.class, "model")) {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        // Checks the model class rather than the stored value, so it throws
        // UnsupportedOperationException only if GeoPushNavigationModel implements neither
        // interface.
        if (!Parcelable.class.isAssignableFrom(GeoPushNavigationModel.class) && !Serializable.class.isAssignableFrom(GeoPushNavigationModel.class)) {
            throw new UnsupportedOperationException(GeoPushNavigationModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The cast throws ClassCastException if some other type is stored under "model".
        geoPushNavigationModel = (GeoPushNavigationModel) bundle.get("model");
        if (geoPushNavigationModel == null) {
            throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
        }
        // A model returned from here is never null.
        return new GeozonePushNotificationsFragmentArgs(geoPushNavigationModel);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GeozonePushNotificationsFragmentArgs)) {
            return false;
        }
        app.geozone.push.GeozonePushNotificationsFragmentArgs geozonePushNotificationsFragmentArgs = (app.geozone.push.GeozonePushNotificationsFragmentArgs) object;
        if (!NullChecks.areEqual(this.model, geozonePushNotificationsFragmentArgs.model)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public String toString() {
        return "GeozonePushNotificationsFragmentArgs(model=" + this.model + ")";
    }
}
