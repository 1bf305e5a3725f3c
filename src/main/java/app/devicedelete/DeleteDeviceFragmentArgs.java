/*
 * Carries the delete-device screen's one required navigation argument, a DeviceIdentifierModel,
 * and rebuilds it from a Bundle. fromBundle runs three checks in order before it reads the value.
 * First the "identifier" key must be present, then the model type must be storable in a Bundle,
 * and last the stored value must not be null. Each failed check throws, so a returned instance
 * always has a non-null identifier. equals, hashCode and toString all use that single field.
 */
package app.devicedelete;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import runtime.Checks;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class DeleteDeviceFragmentArgs implements androidx.navigation.NavArgs {
    public final DeviceIdentifierModel identifier;

    public DeleteDeviceFragmentArgs(DeviceIdentifierModel deviceIdentifierModel) {
        this.identifier = deviceIdentifierModel;
    }

    public static final DeleteDeviceFragmentArgs fromBundle(Bundle bundle) {
        // When this check fails the argument counts as missing, and there is no default value to
        // fall back on.
        if (!util.HashUtils.hasArgument(bundle, "bundle", DeleteDeviceFragmentArgs.class, "identifier")) {
            throw new IllegalArgumentException("Required argument \"identifier\" is missing and does not have an android:defaultValue");
        }
        // The test runs against the class rather than the value, so its result is the same on
        // every call.
        if (!Parcelable.class.isAssignableFrom(DeviceIdentifierModel.class) && !Serializable.class.isAssignableFrom(DeviceIdentifierModel.class)) {
            throw new UnsupportedOperationException(DeviceIdentifierModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A key that maps to null casts without error here; the null check below then rejects it.
        DeviceIdentifierModel deviceIdentifierModel = (DeviceIdentifierModel) bundle.get("identifier");
        if (deviceIdentifierModel != null) {
            return new DeleteDeviceFragmentArgs(deviceIdentifierModel);
        }
        throw new IllegalArgumentException("Argument \"identifier\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteDeviceFragmentArgs)) {
            return false;
        }
        DeleteDeviceFragmentArgs deleteDeviceFragmentArgs = (DeleteDeviceFragmentArgs) obj;
        return Checks.areEqual(this.identifier, deleteDeviceFragmentArgs.identifier);
    }

    public final int hashCode() {
        // Needs a non-null identifier, which fromBundle guarantees; equals uses Checks.areEqual
        // over the same field, so equal args hash alike.
        return this.identifier.hashCode();
    }

    public final String toString() {
        return "DeleteDeviceFragmentArgs(identifier=" + this.identifier + ")";
    }
}
