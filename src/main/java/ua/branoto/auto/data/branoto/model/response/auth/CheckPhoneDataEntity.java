/*
 * Response payload holding one nullable flag read from "is_device_settings_available"; a missing
 * key leaves it null, so callers see three states.
 */
package ua.branoto.auto.data.branoto.model.response.auth;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class CheckPhoneDataEntity {

    @SerializedName("is_device_settings_available")
    private final Boolean isDeviceSettingsAvailable;

    /**
     * Passes mask 1, which selects null for the only argument, giving an all-null instance that
     * Gson can construct.
     */
    public CheckPhoneDataEntity() {
        this(null, 1, null);
    }

    public CheckPhoneDataEntity(Boolean isDeviceSettingsAvailable) {
        this.isDeviceSettingsAvailable = isDeviceSettingsAvailable;
    }

    public CheckPhoneDataEntity(Boolean isDeviceSettingsAvailable, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : isDeviceSettingsAvailable);
    }

    public final Boolean isDeviceSettingsAvailable() {
        return this.isDeviceSettingsAvailable;
    }
}
