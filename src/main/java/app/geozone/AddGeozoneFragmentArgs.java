/*
 * Reads the add-geozone screen arguments from a Bundle: an optional GeoZoneModel under "geozone"
 * and a required DeviceDataModel under "device". fromBundle checks the geozone key through
 * HashUtils.hasArgument, then requires "device" to be present and non-null, throwing
 * IllegalArgumentException otherwise. Equality and hashing cover both fields.
 */
package app.geozone;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import app.hash.HashUtils;
import V4.Intrinsics;
import androidx.navigation.NavArgs;
import ua.branoto.auto.domain.model.response.geo.GeoZoneModel;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;

public final class AddGeozoneFragmentArgs implements NavArgs {
    public final DeviceDataModel device;
    public final GeoZoneModel geozone;

    /**
     * Parameter order is geozone first, then device, the reverse of the field order.
     */
    public AddGeozoneFragmentArgs(GeoZoneModel geoZoneModel, DeviceDataModel deviceDataModel) {
        this.device = deviceDataModel;
        this.geozone = geoZoneModel;
    }

    public static final AddGeozoneFragmentArgs fromBundle(Bundle bundle) {
        GeoZoneModel geoZoneModel;
        if (HashUtils.hasArgument(bundle, "bundle", AddGeozoneFragmentArgs.class, "geozone")) {
            // Both isAssignableFrom tests are on fixed classes, so a given build either always
            // reads the value or always throws; the bundle's content has no bearing on this throw.
            if (Parcelable.class.isAssignableFrom(GeoZoneModel.class) || Serializable.class.isAssignableFrom(GeoZoneModel.class)) {
                geoZoneModel = (GeoZoneModel) bundle.get("geozone");
            } else {
                throw new UnsupportedOperationException(GeoZoneModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // Without the key the geozone stays null rather than failing, unlike device below.
            geoZoneModel = null;
        }
        // The key is checked before the value, so a missing key and a key mapped to null raise
        // different messages.
        if (!bundle.containsKey("device")) {
            throw new IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(DeviceDataModel.class) || Serializable.class.isAssignableFrom(DeviceDataModel.class)) {
            DeviceDataModel deviceDataModel = (DeviceDataModel) bundle.get("device");
            if (deviceDataModel != null) {
                return new AddGeozoneFragmentArgs(geoZoneModel, deviceDataModel);
            }
            throw new IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(DeviceDataModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    /** The zone being edited, or null when a new one is added. */
    public final GeoZoneModel getGeoZone() {
        return this.geozone;
    }

    public final DeviceDataModel getDevice() {
        return this.device;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddGeozoneFragmentArgs)) {
            return false;
        }
        AddGeozoneFragmentArgs addGeozoneFragmentArgs = (AddGeozoneFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.device, addGeozoneFragmentArgs.device) || !Intrinsics.areEqual(this.geozone, addGeozoneFragmentArgs.geozone)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier combine. Device is hashed with no null test, while a null
        // geozone adds 0; for example, a device hash of 5 and no geozone give 155.
        int hashCode = this.device.hashCode() * 31;
        GeoZoneModel geoZoneModel = this.geozone;
        return hashCode + (geoZoneModel == null ? 0 : geoZoneModel.hashCode());
    }

    public final String toString() {
        return "AddGeozoneFragmentArgs(device=" + this.device + ", geozone=" + this.geozone + ")";
    }
}
