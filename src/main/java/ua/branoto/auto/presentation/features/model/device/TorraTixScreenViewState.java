/*
 * Holds the content of one screen: a header, a description, an optional sms string and an optional
 * action button. It is Parcelable, and writeToParcel flattens the nested button inline, placing a
 * presence marker before it, so the whole state travels as a single parcel.
 */
package ua.branoto.auto.presentation.features.model.device;

import V4.Intrinsics;

import app.devices.model.ModelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public final class TorraTixScreenViewState implements Parcelable {

    private final TorraTixButtonViewState button;

    private final String description;

    private final String header;

    private final String sms;

    public static final Parcelable.Creator<TorraTixScreenViewState> CREATOR = new ModelCreator(17);

    /**
     * Only header and description go through the argument check, so sms and the button may be
     * null, and any code that uses getSms or getButton has to handle that.
     */
    public TorraTixScreenViewState(String header, String description, String sms, TorraTixButtonViewState torraTixButtonViewState) {
        Intrinsics.g("header", header);
        Intrinsics.g("description", description);
        this.header = header;
        this.description = description;
        this.sms = sms;
        this.button = torraTixButtonViewState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final TorraTixButtonViewState getButton() {
        return this.button;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getHeader() {
        return this.header;
    }

    public final String getSms() {
        return this.sms;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.g("out", parcel);
        parcel.writeString(this.header);
        parcel.writeString(this.description);
        // Parcel.writeString accepts null, so a missing sms needs no marker of its own.
        parcel.writeString(this.sms);
        // A nullable Parcelable needs a marker: 0 means no button follows, while 1 means the
        // button's three strings come next, written into this same parcel, so a reader must read
        // the int first before it decides whether to read a button.
        TorraTixButtonViewState torraTixButtonViewState = this.button;
        if (torraTixButtonViewState == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            torraTixButtonViewState.writeToParcel(parcel, flags);
        }
    }
}
