/*
 * Holds one user's share of a device as read from JSON. It carries the user's name and phone, a
 * share_to value held as a Long, a confirmation flag, a set of nullable Boolean permission flags,
 * and the device name and id. Gson fills the fields through the @SerializedName keys, and the
 * getters only return them. The mask constructor lets callers skip any of the fourteen arguments,
 * and the no-argument constructor uses it to build an instance with every field null.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class SharingUserDeviceSettingsEntity {

    @SerializedName("user_name")
    private final String userName;

    @SerializedName("user_phone")
    private final String userPhone;

    /**
     * The JSON key share_to differs from the field name. Renaming the field is harmless, but
     * editing the annotation string changes which key is read.
     */
    @SerializedName("share_to")
    private final Long sharedToDate;

    @SerializedName("is_confirmed")
    private final Boolean isConfirmed;

    @SerializedName("is_device_info")
    private final Boolean isDeviceInfo;

    @SerializedName("is_device_control")
    private final Boolean isDeviceControl;

    /**
     * Read from is_device_position, not from a key named after location.
     */
    @SerializedName("is_device_position")
    private final Boolean isDeviceLocation;

    @SerializedName("is_device_tracking")
    private final Boolean isDeviceTracking;

    /**
     * Mapped from is_device_history, although the Java side calls it events.
     */
    @SerializedName("is_device_history")
    private final Boolean isDeviceEvents;

    @SerializedName("is_device_settings")
    private final Boolean isDeviceSettings;

    @SerializedName("is_device_settings_available")
    private final Boolean isDeviceSettingsAvailable;

    @SerializedName("is_device_geo_zones_available")
    private final Boolean isDeviceGeozonesAvailable;

    @SerializedName("device_name")
    private final String deviceName;

    /**
     * Comes from user_device_id, and is the first constructor parameter even though it is declared
     * last.
     */
    @SerializedName("user_device_id")
    private final String deviceId;

    /**
     * Passes mask 16383, which is binary 11111111111111 with bits 0 to 13 set, so all fourteen
     * arguments become null. This also gives Gson a no-argument constructor to call before it
     * fills the fields.
     */
    public SharingUserDeviceSettingsEntity() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383, null);
    }

    /**
     * Stores each argument as given, with no checks. Parameter order differs from field order
     * (deviceId first, deviceName third), so positional callers must follow the parameter list.
     */
    public SharingUserDeviceSettingsEntity(String deviceId, String userName, String deviceName, String userPhone, Long sharedToDate, Boolean isConfirmed, Boolean isDeviceInfo, Boolean isDeviceControl, Boolean isDeviceLocation, Boolean isDeviceTracking, Boolean isDeviceEvents, Boolean isDeviceSettings, Boolean isDeviceSettingsAvailable, Boolean isDeviceGeozonesAvailable) {
        this.userName = userName;
        this.userPhone = userPhone;
        this.sharedToDate = sharedToDate;
        this.isConfirmed = isConfirmed;
        this.isDeviceInfo = isDeviceInfo;
        this.isDeviceControl = isDeviceControl;
        this.isDeviceLocation = isDeviceLocation;
        this.isDeviceTracking = isDeviceTracking;
        this.isDeviceEvents = isDeviceEvents;
        this.isDeviceSettings = isDeviceSettings;
        this.isDeviceSettingsAvailable = isDeviceSettingsAvailable;
        this.isDeviceGeozonesAvailable = isDeviceGeozonesAvailable;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
    }

    /**
     * Bit n of mask, counted from 0, replaces the n-th parameter with null before delegating. For
     * example, mask 18 = 2 + 16 nulls userName and sharedToDate and keeps the rest. The marker
     * argument only keeps this signature distinct and is not read.
     */
    public SharingUserDeviceSettingsEntity(String deviceId, String userName, String deviceName, String userPhone, Long sharedToDate, Boolean isConfirmed, Boolean isDeviceInfo, Boolean isDeviceControl, Boolean isDeviceLocation, Boolean isDeviceTracking, Boolean isDeviceEvents, Boolean isDeviceSettings, Boolean isDeviceSettingsAvailable, Boolean isDeviceGeozonesAvailable, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : deviceId, (mask & 2) != 0 ? null : userName, (mask & 4) != 0 ? null : deviceName, (mask & 8) != 0 ? null : userPhone, (mask & 16) != 0 ? null : sharedToDate, (mask & 32) != 0 ? null : isConfirmed, (mask & 64) != 0 ? null : isDeviceInfo, (mask & 128) != 0 ? null : isDeviceControl, (mask & 256) != 0 ? null : isDeviceLocation, (mask & 512) != 0 ? null : isDeviceTracking, (mask & 1024) != 0 ? null : isDeviceEvents, (mask & 2048) != 0 ? null : isDeviceSettings, (mask & 4096) != 0 ? null : isDeviceSettingsAvailable, (mask & 8192) != 0 ? null : isDeviceGeozonesAvailable);
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final Long getSharedToDate() {
        return this.sharedToDate;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getUserPhone() {
        return this.userPhone;
    }

    public final Boolean isConfirmed() {
        return this.isConfirmed;
    }

    public final Boolean isDeviceControl() {
        return this.isDeviceControl;
    }

    public final Boolean isDeviceEvents() {
        return this.isDeviceEvents;
    }

    public final Boolean isDeviceGeozonesAvailable() {
        return this.isDeviceGeozonesAvailable;
    }

    public final Boolean isDeviceInfo() {
        return this.isDeviceInfo;
    }

    public final Boolean isDeviceLocation() {
        return this.isDeviceLocation;
    }

    public final Boolean isDeviceSettings() {
        return this.isDeviceSettings;
    }

    public final Boolean isDeviceSettingsAvailable() {
        return this.isDeviceSettingsAvailable;
    }

    public final Boolean isDeviceTracking() {
        return this.isDeviceTracking;
    }
}
