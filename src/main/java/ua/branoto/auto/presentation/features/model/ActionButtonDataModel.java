/*
 * Parcelable holder for one optional Integer section ID, written by writeToParcel and rebuilt by a
 * ModelParcelCreator.
 */
package ua.branoto.auto.presentation.features.model;

import app.geozone.settings.ModelParcelCreator;

import runtime.DefaultArgsMarker;

import V4.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public final class ActionButtonDataModel implements Parcelable {
    /**
     * The creator must read what writeToParcel writes: a 0 or 1 presence flag, then the value only
     * when the flag is 1.
     */
    public static final Creator<ActionButtonDataModel> CREATOR = new ModelParcelCreator(20);
    private final Integer sectionId;

    public ActionButtonDataModel() {
        this(null, 1, null);
    }

    public ActionButtonDataModel(Integer sectionId) {
        this.sectionId = sectionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Integer getSectionId() {
        return this.sectionId;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter("out", out);
        Integer num = this.sectionId;
        // A null ID is written as a single 0, and a value such as 5 is written as 1 followed by 5.
        // That is how readers tell null apart from 0.
        if (num == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num.intValue());
        }
    }

    /**
     * If bit 0 of i is set, the default applies. With i = 1, as the no-argument constructor
     * passes, the result is null whatever num holds.
     */
    public ActionButtonDataModel(Integer num, int i, DefaultArgsMarker defaultArgsMarker) {
        this((i & 1) != 0 ? null : num);
    }
}
