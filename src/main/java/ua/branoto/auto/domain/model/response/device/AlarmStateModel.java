/*
 * Parcelable pair of a required status string and an optional message. writeToParcel writes status
 * first and message second, and the ModelCreator-based CREATOR has to read them in that order.
 */
package ua.branoto.auto.domain.model.response.device;

import A6.ModelCreator;

import V4.i_2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public final class AlarmStateModel implements Parcelable {
    public static final Parcelable.Creator<AlarmStateModel> CREATOR = new ModelCreator(13);
    private final String message;
    private final String status;

    /**
     * Only status goes through i_2.g. The message is stored without that call, and writeString
     * carries a null message through the parcel.
     */
    public AlarmStateModel(String status, String message) {
        i_2.g("status", status);
        this.status = status;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        i_2.g("out", parcel);
        parcel.writeString(this.status);
        parcel.writeString(this.message);
    }
}
