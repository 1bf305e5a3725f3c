/*
 * Gson request body carrying one device id and a single boolean, sent as "device_id" and
 * "is_pn_active".
 */
package ua.branoto.auto.domain.model.request.device;

import V4.Intrinsics;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class EnableDeviceNotificationsModel {

    @SerializedName("device_id")
    private final String deviceId;

    /**
     * The Java name isEnabled and its getter differ from the JSON key "is_pn_active", so search by
     * the key when matching server fields.
     */
    @SerializedName("is_pn_active")
    private final boolean isEnabled;

    public EnableDeviceNotificationsModel(String deviceId, boolean isEnabled) {
        Intrinsics.g("deviceId", deviceId);
        this.deviceId = deviceId;
        this.isEnabled = isEnabled;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }
}
