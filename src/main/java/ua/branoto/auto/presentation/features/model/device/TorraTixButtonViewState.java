/*
 * Describes one action button on a screen as three immutable strings: the label to show, a type,
 * and the data that goes with that type. It is Parcelable so it can travel inside
 * TorraTixScreenViewState or on its own, and CREATOR builds it back from a parcel.
 */
package ua.branoto.auto.presentation.features.model.device;

import V4.Intrinsics;

import app.devices.model.ModelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public final class TorraTixButtonViewState implements Parcelable {

    public static final Parcelable.Creator<TorraTixButtonViewState> CREATOR = new ModelCreator(16);

    private final String actionButtonData;

    private final String actionButtonText;

    private final String actionButtonType;

    /**
     * The parameter order (text, type, data) differs from the declaration order of the fields, so
     * callers must pass the label first and not the data.
     */
    public TorraTixButtonViewState(String actionButtonText, String actionButtonType, String actionButtonData) {
        Intrinsics.g("actionButtonText", actionButtonText);
        Intrinsics.g("actionButtonType", actionButtonType);
        Intrinsics.g("actionButtonData", actionButtonData);
        this.actionButtonText = actionButtonText;
        this.actionButtonType = actionButtonType;
        this.actionButtonData = actionButtonData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getActionButtonData() {
        return this.actionButtonData;
    }

    public final String getActionButtonText() {
        return this.actionButtonText;
    }

    public final String getActionButtonType() {
        return this.actionButtonType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.g("out", parcel);
        // Writes text, type and data in the same order as the constructor's parameters, and the
        // reading side must take them back in that order.
        parcel.writeString(this.actionButtonText);
        parcel.writeString(this.actionButtonType);
        parcel.writeString(this.actionButtonData);
    }
}
