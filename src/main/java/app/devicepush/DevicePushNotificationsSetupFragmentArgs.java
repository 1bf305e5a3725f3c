/*
 * Navigation arguments for the device push notification setup screen: a required device and an
 * optional groupId. fromBundle reads them from a Bundle and throws on a missing or null device.
 * equals, hashCode and toString cover both fields.
 */
package app.devicepush;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;

public final class DevicePushNotificationsSetupFragmentArgs implements androidx.navigation.NavArgs {
    public final DeviceDataModel device;
    public final long groupId;

    public DevicePushNotificationsSetupFragmentArgs(long groupId, DeviceDataModel deviceDataModel) {
        this.device = deviceDataModel;
        this.groupId = groupId;
    }

    public static final DevicePushNotificationsSetupFragmentArgs fromBundle(Bundle bundle) {
        // groupId is read only when d1.a_2.u returns true for the key; otherwise it is 0.
        long groupId = d1.a_2.u(bundle, "bundle", DevicePushNotificationsSetupFragmentArgs.class, "groupId") ? bundle.getLong("groupId") : 0L;
        if (!bundle.containsKey("device")) {
            throw new IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue");
        }
        // The type check comes after the key check, so a missing device is reported before an
        // unsupported device type.
        if (!Parcelable.class.isAssignableFrom(DeviceDataModel.class) && !Serializable.class.isAssignableFrom(DeviceDataModel.class)) {
            throw new UnsupportedOperationException(DeviceDataModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A key that is present but holds null passes the containsKey test and is rejected just
        // below.
        DeviceDataModel deviceDataModel = (DeviceDataModel) bundle.get("device");
        if (deviceDataModel == null) {
            throw new IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.");
        }
        return new DevicePushNotificationsSetupFragmentArgs(groupId, deviceDataModel);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DevicePushNotificationsSetupFragmentArgs)) {
            return false;
        }
        DevicePushNotificationsSetupFragmentArgs devicePushNotificationsSetupFragmentArgs = (DevicePushNotificationsSetupFragmentArgs) obj;
        return V4.i_2.b(this.device, devicePushNotificationsSetupFragmentArgs.device) && this.groupId == devicePushNotificationsSetupFragmentArgs.groupId;
    }

    public final int hashCode() {
        // Needs a non-null device. The long is folded to an int by xor of its two halves. Example:
        // groupId 5 adds 5, and groupId 1L<<32 adds 1.
        int deviceHash = this.device.hashCode() * 31;
        long groupIdValue = this.groupId;
        return deviceHash + ((int) (groupIdValue ^ (groupIdValue >>> 32)));
    }

    public final String toString() {
        return "DevicePushNotificationsSetupFragmentArgs(device=" + this.device + ", groupId=" + this.groupId + ")";
    }
}
