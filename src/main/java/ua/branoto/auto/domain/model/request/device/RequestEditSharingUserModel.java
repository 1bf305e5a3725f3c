/*
 * Gson request body keyed by an id sent as "user_device_id", with an optional user name, a
 * "share_to" Long and seven Boolean permission flags. Every field except deviceId may be null, so
 * any subset of them can be filled in.
 */
package ua.branoto.auto.domain.model.request.device;

import kotlin.jvm.internal.DefaultConstructorMarker;
import V4.Intrinsics;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class RequestEditSharingUserModel {

    /**
     * Named deviceId in Java but sent as "user_device_id", not as the "device_id" key that
     * RequestChangeSharedSettingsModel uses.
     */
    @SerializedName("user_device_id")
    private final String deviceId;

    @SerializedName("share_to")
    private final Long sharedToDate;

    @SerializedName("user_name")
    private final String userName;

    @SerializedName("is_device_control")
    private final Boolean isDeviceControl;

    /**
     * Named isDeviceEvents but sent as "is_device_history".
     */
    @SerializedName("is_device_history")
    private final Boolean isDeviceEvents;

    @SerializedName("is_device_geo_zones_available")
    private final Boolean isDeviceGeozones;

    @SerializedName("is_device_info")
    private final Boolean isDeviceInfo;

    @SerializedName("is_device_position")
    private final Boolean isDeviceLocation;

    @SerializedName("is_device_settings")
    private final Boolean isDeviceSettings;

    @SerializedName("is_device_tracking")
    private final Boolean isDeviceTracking;

    /**
     * After deviceId, userName and sharedToDate, the flags come as info, control, location,
     * tracking, events, settings, geozones, unlike the field order; swapped Booleans still
     * compile.
     */
    public RequestEditSharingUserModel(String deviceId, String userName, Long sharedToDate, Boolean isDeviceInfo, Boolean isDeviceControl, Boolean isDeviceLocation,
                                       Boolean isDeviceTracking, Boolean isDeviceEvents, Boolean isDeviceSettings, Boolean isDeviceGeozones) {
        Intrinsics.g("deviceId", deviceId);
        this.deviceId = deviceId;
        this.userName = userName;
        this.sharedToDate = sharedToDate;
        this.isDeviceInfo = isDeviceInfo;
        this.isDeviceControl = isDeviceControl;
        this.isDeviceLocation = isDeviceLocation;
        this.isDeviceTracking = isDeviceTracking;
        this.isDeviceEvents = isDeviceEvents;
        this.isDeviceSettings = isDeviceSettings;
        this.isDeviceGeozones = isDeviceGeozones;
    }

    public RequestEditSharingUserModel(String deviceId, String userName, Long sharedToDate, Boolean isDeviceInfo, Boolean isDeviceControl, Boolean isDeviceLocation,
                                       Boolean isDeviceTracking, Boolean isDeviceEvents, Boolean isDeviceSettings, Boolean bool, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 2 to 0x200 match the nine optional parameters, from userName to bool, and a set bit
        // replaces that argument with null; deviceId is never masked. Example: mask 0x3FE leaves
        // only deviceId, and mask 0x6 nulls userName and sharedToDate.
        this(deviceId, (mask & 2) != 0 ? null : userName, (mask & 4) != 0 ? null : sharedToDate, (mask & 8) != 0 ? null : isDeviceInfo, (mask & 0x10) != 0 ? null : isDeviceControl, (mask & 0x20) != 0 ? null : isDeviceLocation, (mask & 0x40) != 0 ? null : isDeviceTracking, (mask & 0x80) != 0 ? null : isDeviceEvents, (mask & 0x100) != 0 ? null : isDeviceSettings, (mask & 0x200) != 0 ? null : bool);
    }

    public final String getDeviceId() {
        return deviceId;
    }

    /**
     * This getter, getUserName and every flag getter may return null.
     */
    public final Long getSharedToDate() {
        return sharedToDate;
    }

    public final String getUserName() {
        return userName;
    }

    public final Boolean isDeviceControl() {
        return isDeviceControl;
    }

    public final Boolean isDeviceEvents() {
        return isDeviceEvents;
    }

    public final Boolean isDeviceGeozones() {
        return isDeviceGeozones;
    }

    public final Boolean isDeviceInfo() {
        return isDeviceInfo;
    }

    public final Boolean isDeviceLocation() {
        return isDeviceLocation;
    }

    public final Boolean isDeviceSettings() {
        return isDeviceSettings;
    }

    public final Boolean isDeviceTracking() {
        return isDeviceTracking;
    }
}
