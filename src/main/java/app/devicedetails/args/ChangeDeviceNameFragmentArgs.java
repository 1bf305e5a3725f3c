/*
 * Carries the device model passed as a navigation argument to the device-name change screen, and
 * rebuilds it from a Bundle. fromBundle requires a "model" entry, requires DeviceDataModel to be
 * Parcelable or Serializable, and rejects a null value. equals, hashCode and toString all work
 * through the single model field.
 */
package app.devicedetails.args;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import V4.Intrinsics;

import d1.HashUtils;

import androidx.navigation.NavArgs;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;

public final class ChangeDeviceNameFragmentArgs implements NavArgs {
    public final DeviceDataModel model;

    public ChangeDeviceNameFragmentArgs(DeviceDataModel deviceDataModel) {
        this.model = deviceDataModel;
    }

    /**
     * The checks run in a fixed order and each throws before the value is used, so a missing key,
     * an unsupported model type and a null value are reported with different exceptions.
     */
    public static final ChangeDeviceNameFragmentArgs fromBundle(Bundle bundle) {
        if (!HashUtils.hasArgument(bundle, "bundle", ChangeDeviceNameFragmentArgs.class, "model")) {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        // This test depends only on the DeviceDataModel class and not on the bundle, so it gives
        // the same result on every call.
        if (!Parcelable.class.isAssignableFrom(DeviceDataModel.class) && !Serializable.class.isAssignableFrom(DeviceDataModel.class)) {
            throw new UnsupportedOperationException(DeviceDataModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        DeviceDataModel deviceDataModel = (DeviceDataModel) bundle.get("model");
        if (deviceDataModel != null) {
            return new ChangeDeviceNameFragmentArgs(deviceDataModel);
        }
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeDeviceNameFragmentArgs)) {
            return false;
        }
        return Intrinsics.b(this.model, ((ChangeDeviceNameFragmentArgs) obj).model);
    }

    @Override
    public final int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangeDeviceNameFragmentArgs(model=" + this.model + ')';
    }
}
