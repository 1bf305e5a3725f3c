/*
 * Holds a device_id, a device_name and the users_list array, which Gson parses into
 * PelmeRiaUserEntity items, one per element. All three fields start null from the no-argument
 * constructor and are replaced only for keys present in the JSON.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class PelmeRiaEntity {

    @SerializedName("device_id")
    private final String deviceId;

    @SerializedName("device_name")
    private final String deviceName;

    @SerializedName("users_list")
    private final List<PelmeRiaUserEntity> users;

    public PelmeRiaEntity() {
        // Mask 7 is binary 111, so deviceId, deviceName and the user list are each passed on as
        // null.
        this(null, null, null, 7, null);
    }

    public PelmeRiaEntity(
        String deviceId,
        String deviceName,
        List<PelmeRiaUserEntity> users
    ) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.users = users;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public PelmeRiaEntity(
        String deviceId,
        String deviceName,
        List list,
        int i,
        DefaultConstructorMarker defaultConstructorMarker
    ) {
        this(
                (i & 1) != 0 ? null : deviceId,
                (i & 2) != 0 ? null : deviceName,
                (i & 4) != 0 ? null : list
        );
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getDeviceName() {
        return deviceName;
    }

    /**
     * Returns the list as parsed, or null rather than empty when "users_list" was missing.
     */
    public final List<PelmeRiaUserEntity> getUsers() {
        return users;
    }

}
