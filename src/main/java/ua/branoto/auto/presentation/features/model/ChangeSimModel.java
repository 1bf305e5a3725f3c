/*
 * Parcelable carrying a required id, an int type and an optional SIM string, written by
 * writeToParcel and rebuilt by a ModelParcelCreator.
 */
package ua.branoto.auto.presentation.features.model;

import app.geozone.settings.ModelParcelCreator;

import V4.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public final class ChangeSimModel implements Parcelable {
    /**
     * The creator must read fields in writeToParcel's order: id, then type, then sim.
     */
    public static final Creator<ChangeSimModel> CREATOR = new ModelParcelCreator(22);
    private final String id;
    private final String sim;
    private final int type;

    public ChangeSimModel(String id, int type, String sim) {
        // A null id fails here with the parameter name. sim is not checked and may be null.
        Intrinsics.checkNotNullParameter("id", id);
        this.id = id;
        this.type = type;
        this.sim = sim;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getId() {
        return this.id;
    }

    public final String getSim() {
        return this.sim;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter("out", out);
        out.writeString(this.id);
        out.writeInt(this.type);
        // Parcel.writeString accepts null, so a missing sim is carried through as null.
        out.writeString(this.sim);
    }
}
