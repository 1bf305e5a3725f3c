/*
 * Gson request body naming a device, sent as "device_id", and one of its users by phone number,
 * sent as "user_phone", together with an int "type".
 */
package ua.branoto.auto.domain.model.request.device;

import V4.Intrinsics;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class RequestDeleteDeviceUserModel {

    @SerializedName("device_id")
    private final String id;

    /**
     * The Java name phoneNumber differs from the JSON key "user_phone"; the getter follows the
     * Java name.
     */
    @SerializedName("user_phone")
    private final String phoneNumber;

    @SerializedName("type")
    private final int type;

    public RequestDeleteDeviceUserModel(String id, String phoneNumber, int type) {
        Intrinsics.g("id", id);
        Intrinsics.g("phoneNumber", phoneNumber);
        this.id = id;
        this.phoneNumber = phoneNumber;
        this.type = type;
    }

    public final String getId() {
        return this.id;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final int getType() {
        return this.type;
    }
}
