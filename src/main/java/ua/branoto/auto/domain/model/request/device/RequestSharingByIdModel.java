/*
 * Gson request body with two ids, "device_id" and "user_device_id". No Intrinsics.g call is made,
 * so either id may be null.
 */
package ua.branoto.auto.domain.model.request.device;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class RequestSharingByIdModel {

    @SerializedName("device_id")
    private final String deviceId;

    @SerializedName("user_device_id")
    private final String userDeviceId;

    public RequestSharingByIdModel() {
        // mask 3 sets bits 1 and 2, so both fields start out null.
        this(null, null, 3, null);
    }

    /**
     * userDeviceId comes first, although deviceId is declared first; both are String, so a swap
     * still compiles.
     */
    public RequestSharingByIdModel(String userDeviceId, String deviceId) {
        this.userDeviceId = userDeviceId;
        this.deviceId = deviceId;
    }

    public RequestSharingByIdModel(String userDeviceId, String deviceId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : userDeviceId, (mask & 2) != 0 ? null : deviceId);
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getUserDeviceId() {
        return userDeviceId;
    }
}
