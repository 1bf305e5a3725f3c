/*
 * Gson request body of a device id and an int type that is also Parcelable. writeToParcel writes
 * id and then type, and CREATOR must read them back in that same order.
 */
package ua.branoto.auto.domain.model.request.device;

import A6.ModelCreator;

import V4.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class RequestDeviceDeleteDataCodeModel implements Parcelable {

    @SerializedName("device_id")
    private final String id;

    @SerializedName("type")
    private final int type;

    public RequestDeviceDeleteDataCodeModel(String id, int type) {
        Intrinsics.g("id", id);
        this.id = id;
        this.type = type;
    }

    public static final Creator<RequestDeviceDeleteDataCodeModel> CREATOR = new ModelCreator(1);

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getId() {
        return id;
    }

    public final int getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.g("out", out);
        // Order matters: a string, then an int. Any change here needs the same change in CREATOR.
        out.writeString(id);
        out.writeInt(type);
    }
}
