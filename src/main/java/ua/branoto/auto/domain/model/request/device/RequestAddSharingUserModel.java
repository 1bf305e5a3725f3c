/*
 * Gson request body describing one user to share a device with: name, phone, a "share_to" value,
 * an int type and seven permission flags, each flag mapped to its snake_case key by
 * @SerializedName. Six flags are primitives; only the geo-zones flag is boxed and may be left
 * null.
 */
package ua.branoto.auto.domain.model.request.device;

import kotlin.jvm.internal.DefaultConstructorMarker;
import V4.Intrinsics;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class RequestAddSharingUserModel {

    @SerializedName("device_id")
    private final String deviceId;

    /**
     * A primitive long, so unlike the Long in the edit and change requests it is always written,
     * even when it is 0.
     */
    @SerializedName("share_to")
    private final long sharedToDate;

    @SerializedName("type")
    private final int type;

    @SerializedName("user_name")
    private final String userName;

    @SerializedName("user_phone")
    private final String userPhone;

    @SerializedName("is_device_control")
    private final boolean isDeviceControl;

    /**
     * Named isDeviceEvents in Java but sent as "is_device_history".
     */
    @SerializedName("is_device_history")
    private final boolean isDeviceEvents;

    @SerializedName("is_device_geo_zones_available")
    private final Boolean isDeviceGeozones;

    @SerializedName("is_device_info")
    private final boolean isDeviceInfo;

    @SerializedName("is_device_position")
    private final boolean isDeviceLocation;

    @SerializedName("is_device_settings")
    private final boolean isDeviceSettings;

    @SerializedName("is_device_tracking")
    private final boolean isDeviceTracking;

    /**
     * Flags are taken as info, control, location, tracking, events, settings, then geozones, which
     * is neither the field order nor the JSON order; the primitive flags are all boolean, so
     * swapped arguments still compile.
     */
    public RequestAddSharingUserModel(String deviceId, int type, String userName, String userPhone, long sharedToDate,
                                      boolean isDeviceInfo, boolean isDeviceControl, boolean isDeviceLocation, boolean isDeviceTracking, boolean isDeviceEvents,
                                      boolean isDeviceSettings, Boolean isDeviceGeozones) {
        Intrinsics.g("deviceId", deviceId);
        Intrinsics.g("userName", userName);
        Intrinsics.g("userPhone", userPhone);
        this.deviceId = deviceId;
        this.type = type;
        this.userName = userName;
        this.userPhone = userPhone;
        this.sharedToDate = sharedToDate;
        this.isDeviceInfo = isDeviceInfo;
        this.isDeviceControl = isDeviceControl;
        this.isDeviceLocation = isDeviceLocation;
        this.isDeviceTracking = isDeviceTracking;
        this.isDeviceEvents = isDeviceEvents;
        this.isDeviceSettings = isDeviceSettings;
        this.isDeviceGeozones = isDeviceGeozones;
    }

    public RequestAddSharingUserModel(String deviceId, int type, String userName, String userPhone, long sharedToDate,
                                      boolean isDeviceInfo, boolean isDeviceControl, boolean isDeviceLocation, boolean isDeviceTracking,
                                      boolean isDeviceEvents, boolean isDeviceSettings, Boolean bool, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit n of mask marks parameter n counted from zero; only 0x800, the twelfth parameter, is
        // checked, and it turns bool into null. Example: mask 0x800 with bool true stores null,
        // while mask 0 stores true; every other argument always passes through.
        this(deviceId, type, userName, userPhone, sharedToDate, isDeviceInfo, isDeviceControl, isDeviceLocation, isDeviceTracking, isDeviceEvents, isDeviceSettings, (mask & 0x800) != 0 ? null : bool);
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final long getSharedToDate() {
        return sharedToDate;
    }

    public final int getType() {
        return type;
    }

    public final String getUserName() {
        return userName;
    }

    public final String getUserPhone() {
        return userPhone;
    }

    public final boolean isDeviceControl() {
        return isDeviceControl;
    }

    public final boolean isDeviceEvents() {
        return isDeviceEvents;
    }

    /**
     * Can return null, unlike the other flag getters here.
     */
    public final Boolean isDeviceGeozones() {
        return isDeviceGeozones;
    }

    public final boolean isDeviceInfo() {
        return isDeviceInfo;
    }

    public final boolean isDeviceLocation() {
        return isDeviceLocation;
    }

    public final boolean isDeviceSettings() {
        return isDeviceSettings;
    }

    public final boolean isDeviceTracking() {
        return isDeviceTracking;
    }
}
