/*
 * Navigation arguments for the device details screen, holding a single DeviceDataModel. fromBundle
 * checks that "model" is present, that the model class can travel in a Bundle, and that the stored
 * value is non-null, before wrapping it. Equality and hash follow the model.
 */
package device.actions;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;

import util.HashUtils;

public final class DeviceDetailsFragmentArgs implements androidx.navigation.NavArgs {
    public final DeviceDataModel model;

    public DeviceDetailsFragmentArgs(DeviceDataModel model) {
        this.model = model;
    }

    public static final DeviceDetailsFragmentArgs fromBundle(Bundle bundle) {
        // If HashUtils.hasArgument reports no "model" entry, this fails at once with
        // IllegalArgumentException.
        if (!HashUtils.hasArgument(bundle, "bundle", DeviceDetailsFragmentArgs.class, "model")) {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        // The check runs on the class, not the value, so it gives the same outcome on every call.
        if (!Parcelable.class.isAssignableFrom(DeviceDataModel.class) && !Serializable.class.isAssignableFrom(DeviceDataModel.class)) {
            throw new UnsupportedOperationException(DeviceDataModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get returns Object, so the value is cast; a stored null is rejected just below.
        DeviceDataModel deviceDataModel = (DeviceDataModel) bundle.get("model");
        if (deviceDataModel == null) {
            throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
        }
        return new DeviceDetailsFragmentArgs(deviceDataModel);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceDetailsFragmentArgs)) {
            return false;
        }
        DeviceDetailsFragmentArgs deviceDetailsFragmentArgs = (DeviceDetailsFragmentArgs) obj;
        if (V4.i_2.b(this.model, deviceDetailsFragmentArgs.model)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // fromBundle never builds an instance with a null model, but the constructor does not
        // check, so a null passed there would throw here.
        return this.model.hashCode();
    }

    public final String toString() {
        return "DeviceDetailsFragmentArgs(model=" + this.model + ")";
    }
}
