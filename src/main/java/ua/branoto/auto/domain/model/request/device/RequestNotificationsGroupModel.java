/*
 * Gson request body pairing a device id, sent as "device_id", with a numeric "group_id".
 */
package ua.branoto.auto.domain.model.request.device;

import V4.Intrinsics;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class RequestNotificationsGroupModel {

    @SerializedName("device_id")
    private final String deviceId;

    @SerializedName("group_id")
    private final long groupId;

    /**
     * Takes groupId first and deviceId second, the reverse of the field order; the types differ,
     * so the two cannot be swapped silently.
     */
    public RequestNotificationsGroupModel(long groupId, String deviceId) {
        Intrinsics.g("deviceId", deviceId);
        this.groupId = groupId;
        this.deviceId = deviceId;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final long getGroupId() {
        return groupId;
    }
}
