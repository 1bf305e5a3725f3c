/*
 * Request model for a device id, an int type and an optional slotId; Gson writes it under
 * snake_case keys, and it can also be written to an Android Parcel.
 */
package ua.branoto.auto.domain.model.request.device;

import A6.ModelCreator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import V4.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class RequestDeviceDeleteCodeModel implements Parcelable {

    @SerializedName("device_id")
    private final String id;

    @SerializedName("type")
    private final int type;

    @SerializedName("slot_id")
    private final String slotId;

    public RequestDeviceDeleteCodeModel(String id, int type, String slotId) {
        Intrinsics.g("id", id);
        this.id = id;
        this.type = type;
        this.slotId = slotId;
    }

    public RequestDeviceDeleteCodeModel(String id, int type, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 4 marks the third parameter; when it is set, slotId becomes null. Example: i = 4
        // drops str, i = 0 keeps it.
        this(id, type, (i & 4) != 0 ? null : str);
    }

    /**
     * CREATOR must read a string, an int and a string in that order, matching writeToParcel, or
     * values land in the wrong fields.
     */
    public static final Creator<RequestDeviceDeleteCodeModel> CREATOR = new ModelCreator(0);

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getId() {
        return this.id;
    }

    public final String getSlotId() {
        return this.slotId;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.g("out", out);
        out.writeString(this.id);
        out.writeInt(this.type);
        // slotId may be null here; Parcel.writeString accepts null.
        out.writeString(this.slotId);
    }
}
