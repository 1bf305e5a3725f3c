/*
 * Parcelable with no fields: writeToParcel stores only the int 1, and reading back goes through a
 * TypedParcelCreator built with 8.
 */
package ua.branoto.auto.presentation.features.settings.widget;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel.TypedParcelCreator;

@Keep
public final class WidgetIndicatorsWrapper implements Parcelable {
    public static final Parcelable.Creator<WidgetIndicatorsWrapper> CREATOR = new TypedParcelCreator(8);

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(1);
    }
}
