/*
 * Holds the single required navigation argument of the all-commands fragment, the device model,
 * and reads it back from a Bundle. A missing key, a null value, or a model class that is neither
 * Parcelable nor Serializable each ends in an exception. An instance returned by fromBundle
 * therefore always has a non-null model.
 */
package app.device2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import util.HashUtils;

import androidx.navigation.NavArgs;

import V4.Intrinsics;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class AllCommandsFragmentArgs implements NavArgs {
    public final DeviceIdentifierModel model;

    public AllCommandsFragmentArgs(DeviceIdentifierModel deviceIdentifierModel) {
        this.model = deviceIdentifierModel;
    }

    public static final AllCommandsFragmentArgs fromBundle(Bundle bundle) {
        DeviceIdentifierModel deviceIdentifierModel;
        // There is no default value, so a bundle without the key fails at once.
        if (!HashUtils.bundleContainsKey(bundle, "bundle", AllCommandsFragmentArgs.class, "model")) {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        // The class is checked at runtime, and bundle.get returns whatever object was stored,
        // which is then cast.
        if (Parcelable.class.isAssignableFrom(DeviceIdentifierModel.class) || Serializable.class.isAssignableFrom(DeviceIdentifierModel.class)) {
            deviceIdentifierModel = (DeviceIdentifierModel) bundle.get("model");
            if (deviceIdentifierModel == null) {
                throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(DeviceIdentifierModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return new AllCommandsFragmentArgs(deviceIdentifierModel);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllCommandsFragmentArgs)) {
            return false;
        }
        AllCommandsFragmentArgs args = (AllCommandsFragmentArgs) obj;
        return Intrinsics.areEqual(this.model, args.model);
    }

    public final int hashCode() {
        // Only the model takes part, so it must be non-null when this is called. Equal models give
        // equal hashes, matching equals.
        return this.model.hashCode();
    }

    public final String toString() {
        return "AllCommandsFragmentArgs(model=" + this.model + ")";
    }
}
