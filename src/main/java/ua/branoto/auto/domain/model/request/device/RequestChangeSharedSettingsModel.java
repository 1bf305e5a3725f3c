/*
 * Request body for changing the sharing settings of one device: deviceId plus a "share_to" Long
 * and seven Boolean permission flags, all boxed. Any of these eight values may be null, so a
 * request can carry only some of them.
 */
package ua.branoto.auto.domain.model.request.device;

import kotlin.jvm.internal.DefaultConstructorMarker;
import V4.Intrinsics;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class RequestChangeSharedSettingsModel {

    @SerializedName("device_id")
    private final String deviceId;

    /**
     * A boxed Long, unlike the primitive long in RequestAddSharingUserModel, so the time can be
     * absent.
     */
    @SerializedName("share_to")
    private final Long sharedToDate;

    @SerializedName("is_device_control")
    private final Boolean isDeviceControl;

    /**
     * Named isDeviceEvents in Java but sent as "is_device_history".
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
     * Flag parameters run info, control, location, tracking, events, settings, geozones, unlike
     * the field and JSON order; all are Boolean, so a swapped argument compiles silently.
     */
    public RequestChangeSharedSettingsModel(String deviceId, Long sharedToDate, Boolean isDeviceInfo, Boolean isDeviceControl, Boolean isDeviceLocation,
                                            Boolean isDeviceTracking, Boolean isDeviceEvents, Boolean isDeviceSettings, Boolean isDeviceGeozones) {
        Intrinsics.g("deviceId", deviceId);
        this.deviceId = deviceId;
        this.sharedToDate = sharedToDate;
        this.isDeviceInfo = isDeviceInfo;
        this.isDeviceControl = isDeviceControl;
        this.isDeviceLocation = isDeviceLocation;
        this.isDeviceTracking = isDeviceTracking;
        this.isDeviceEvents = isDeviceEvents;
        this.isDeviceSettings = isDeviceSettings;
        this.isDeviceGeozones = isDeviceGeozones;
    }

    public RequestChangeSharedSettingsModel(String deviceId, Long sharedToDate, Boolean isDeviceInfo, Boolean isDeviceControl, Boolean isDeviceLocation,
                                            Boolean isDeviceTracking, Boolean isDeviceEvents, Boolean isDeviceSettings, Boolean bool, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 2 to 0x100 match the eight optional parameters in order, from sharedToDate to bool,
        // and each set bit replaces its argument with null; bit 1, deviceId, is never checked.
        // Example: mask 0x1FE nulls all eight and keeps only deviceId, while mask 0x102 nulls just
        // sharedToDate and bool.
        this(deviceId, (mask & 2) != 0 ? null : sharedToDate, (mask & 4) != 0 ? null : isDeviceInfo, (mask & 8) != 0 ? null : isDeviceControl, (mask & 0x10) != 0 ? null : isDeviceLocation, (mask & 0x20) != 0 ? null : isDeviceTracking, (mask & 0x40) != 0 ? null : isDeviceEvents, (mask & 0x80) != 0 ? null : isDeviceSettings, (mask & 0x100) != 0 ? null : bool);
    }

    public final String getDeviceId() {
        return deviceId;
    }

    /**
     * This getter and every flag getter below may return null.
     */
    public final Long getSharedToDate() {
        return sharedToDate;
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
