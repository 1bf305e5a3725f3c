/*
 * Rebuilds indicator models flattened into a Parcel and sizes typed arrays of them for the
 * Parcelable machinery.
 */
package app.widget2;

import android.os.Parcel;
import android.os.Parcelable;

import ua.branoto.auto.presentation.widget.DeviceIndicatorWidgetModel;

/**
 * Reads a DeviceIndicatorWidgetModel back in the order writeToParcel writes it: value, icon, tint.
 */
public final class DeviceIndicatorWidgetModelCreator implements Parcelable.Creator<DeviceIndicatorWidgetModel> {
    @Override
    public DeviceIndicatorWidgetModel createFromParcel(Parcel parcel) {
        // The three reads must match the writer's order; reordering or adding a field shifts every
        // later read.
        String value = parcel.readString();
        int icon = parcel.readInt();
        int tint = parcel.readInt();
        return new DeviceIndicatorWidgetModel(value, icon, tint);
    }

    @Override
    public DeviceIndicatorWidgetModel[] newArray(int size) {
        return new DeviceIndicatorWidgetModel[size];
    }
}
