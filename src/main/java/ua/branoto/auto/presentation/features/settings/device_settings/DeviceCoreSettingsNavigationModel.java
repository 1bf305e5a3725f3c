/*
 * Holds a device plus an optional section id and section title, and is passed between screens as a
 * Parcelable. Only writing is shown here, and CREATOR must read the values back in the same order.
 */
package ua.branoto.auto.presentation.features.settings.device_settings;

import A6.ModelCreator;

import V4.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;

@Keep
public final class DeviceCoreSettingsNavigationModel implements Parcelable {
    /**
     * Must not be null: writeToParcel calls it without a check. The section id and title may be
     * null.
     */
    private final DeviceDataModel deviceModel;
    private final Integer sectionId;
    private final String sectionTitle;
    public static final Parcelable.Creator<DeviceCoreSettingsNavigationModel> CREATOR = new ModelCreator(5);

    public DeviceCoreSettingsNavigationModel(DeviceDataModel deviceModel, Integer sectionId, String sectionTitle) {
        Intrinsics.g("deviceModel", deviceModel);
        this.deviceModel = deviceModel;
        this.sectionId = sectionId;
        this.sectionTitle = sectionTitle;
    }

    public final DeviceDataModel getDeviceModel() {
        return this.deviceModel;
    }

    public final Integer getSectionId() {
        return this.sectionId;
    }

    public final String getSectionTitle() {
        return this.sectionTitle;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.g("out", dest);
        this.deviceModel.writeToParcel(dest, flags);
        Integer num = this.sectionId;
        // A presence flag comes before the optional id: a section id of 7 writes 1 then 7, while
        // null writes just 0.
        dest.writeInt(num == null ? 0 : 1);
        if (num != null) {
            dest.writeInt(num.intValue());
        }
        // writeString accepts a null title, so no flag is needed here.
        dest.writeString(this.sectionTitle);
    }
}
