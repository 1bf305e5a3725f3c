/*
 * Carries a device identifier and four integer track settings (stop and parking durations, warning
 * and alarm speeds) as a Parcelable; TrackSettingsFragment reads them from its navigation
 * arguments in initViews.
 */
package ua.branoto.auto.presentation.features.main.map.settings.track;

import app.geozone.settings.ModelParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

@Keep
public final class TrackSettingsNavigationModel implements Parcelable {

    /**
     * Reading is delegated to a shared creator class, which must read fields back in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<TrackSettingsNavigationModel> CREATOR = new ModelParcelCreator(19);

    private final DeviceIdentifierModel identifierModel;
    private final int stopDuration;
    private final int parkingDuration;
    private final int warnSpeed;
    private final int alarmSpeed;

    public TrackSettingsNavigationModel(DeviceIdentifierModel identifierModel, int stopDuration, int parkingDuration, int warnSpeed, int alarmSpeed) {
        this.identifierModel = identifierModel;
        this.stopDuration = stopDuration;
        this.parkingDuration = parkingDuration;
        this.warnSpeed = warnSpeed;
        this.alarmSpeed = alarmSpeed;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors among the contents.
        return 0;
    }

    public final int getAlarmSpeed() {
        return this.alarmSpeed;
    }

    public final DeviceIdentifierModel getIdentifierModel() {
        return this.identifierModel;
    }

    public final int getParkingDuration() {
        return this.parkingDuration;
    }

    public final int getStopDuration() {
        return this.stopDuration;
    }

    public final int getWarnSpeed() {
        return this.warnSpeed;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        // The identifier is written inline first, not as a nested Parcelable with a class name,
        // then the four ints in field order; the creator has to read them back in exactly this
        // order.
        this.identifierModel.writeToParcel(out, i);
        out.writeInt(this.stopDuration);
        out.writeInt(this.parkingDuration);
        out.writeInt(this.warnSpeed);
        out.writeInt(this.alarmSpeed);
    }
}
