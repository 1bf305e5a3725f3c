/*
 * Immutable Gson model of the identifiers carried in a notification button's data block: a user
 * device id, a device id and a notification id. Each is nullable and mapped to the JSON key named
 * in its annotation.
 */
package ua.branoto.auto.data.branoto.model.response.user;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class InAppNotificationDataEntity {

    @SerializedName("device_id")
    private final String deviceId;

    @SerializedName("notificationId")
    private final String notificationId;

    @SerializedName("user_device_id")
    private final String userDeviceId;

    public InAppNotificationDataEntity() {
        // Mask 7 is binary 111, so all three ids start null.
        this(null, null, null, 7, null);
    }

    public InAppNotificationDataEntity(String userDeviceId, String deviceId, String notificationId) {
        this.userDeviceId = userDeviceId;
        this.deviceId = deviceId;
        this.notificationId = notificationId;
    }

    public InAppNotificationDataEntity(String userDeviceId, String deviceId, String notificationId, int mask, DefaultConstructorMarker marker) {
        // Bits map in argument order: 1 userDeviceId, 2 deviceId, 4 notificationId. For example,
        // mask 5 nulls userDeviceId and notificationId and keeps deviceId.
        this((mask & 1) != 0 ? null : userDeviceId, (mask & 2) != 0 ? null : deviceId, (mask & 4) != 0 ? null : notificationId);
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getNotificationId() {
        return this.notificationId;
    }

    public final String getUserDeviceId() {
        return this.userDeviceId;
    }
}
