/*
 * Holds a device id and device name as an immutable Parcelable so the pair can be passed through
 * Android bundles and intents, with writeToParcel flattening the two strings and the shared
 * CREATOR building instances back from a parcel.
 */
package ua.branoto.auto.presentation.features.model.device;

import V4.Intrinsics;

import app.devices.model.ModelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public final class DeviceUserShareModel implements Parcelable {

    public static final Parcelable.Creator<DeviceUserShareModel> CREATOR = new ModelCreator(21);

    private final String deviceName;

    private final String id;

    public DeviceUserShareModel(String id, String deviceName) {
        Intrinsics.g("id", id);
        Intrinsics.g("deviceName", deviceName);
        this.id = id;
        this.deviceName = deviceName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.g("out", parcel);
        // Writes id before deviceName, and any reader of this parcel must take the strings in that
        // same order or the two fields come back swapped.
        parcel.writeString(this.id);
        parcel.writeString(this.deviceName);
    }
}
