/*
 * Holds a shared device's id, its name and a user's phone number as an immutable Parcelable, so
 * the three strings can be passed between Android screens. writeToParcel flattens them in a fixed
 * order and the shared CREATOR builds instances back from a parcel.
 */
package ua.branoto.auto.presentation.features.model.device;

import V4.Intrinsics;

import app.devices.model.ModelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public final class SharedDeviceDetailsUserModel implements Parcelable {

    public static final Parcelable.Creator<SharedDeviceDetailsUserModel> CREATOR = new ModelCreator(23);

    private final String deviceName;

    private final String id;

    private final String userPhone;

    /**
     * All three values are handed to the same argument check before they are stored, and the class
     * offers no setters, so the fields never change after construction.
     */
    public SharedDeviceDetailsUserModel(String id, String deviceName, String userPhone) {
        Intrinsics.g("id", id);
        Intrinsics.g("deviceName", deviceName);
        Intrinsics.g("userPhone", userPhone);
        this.id = id;
        this.deviceName = deviceName;
        this.userPhone = userPhone;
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

    public final String getUserPhone() {
        return this.userPhone;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.g("out", parcel);
        // The order is id, then deviceName, then userPhone, and reading must use that exact
        // sequence because a Parcel keeps no field names.
        parcel.writeString(this.id);
        parcel.writeString(this.deviceName);
        parcel.writeString(this.userPhone);
    }
}
