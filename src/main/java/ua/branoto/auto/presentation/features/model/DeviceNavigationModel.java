/*
 * Parcelable wrapping a single device ID string, written by writeToParcel and rebuilt by a
 * ModelParcelCreator.
 */
package ua.branoto.auto.presentation.features.model;

import app.geozone.settings.ModelParcelCreator;

import V4.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public final class DeviceNavigationModel implements Parcelable {
    public static final Creator<DeviceNavigationModel> CREATOR = new ModelParcelCreator(27);
    private final String id;

    public DeviceNavigationModel(String id) {
        // id is not checked for null. Parcel.writeString writes null as its own value, so a reader
        // gets null back.
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter("out", out);
        out.writeString(this.id);
    }
}
