/*
 * Gson request body that ties one device id, sent as "device_id", to a list of
 * EditNotificationSettingsDataModel entries sent as "data_list".
 */
package ua.branoto.auto.domain.model.request.device;

import V4.Intrinsics;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class EditNotificationSettingsModel {

    @SerializedName("device_id")
    private final String deviceId;

    /**
     * The caller's list is stored as given, not copied, so later changes to it change what gets
     * serialized.
     */
    @SerializedName("data_list")
    private final List<EditNotificationSettingsDataModel> settings;

    public EditNotificationSettingsModel(String deviceId, List<EditNotificationSettingsDataModel> settings) {
        Intrinsics.g("deviceId", deviceId);
        Intrinsics.g("settings", settings);
        this.deviceId = deviceId;
        this.settings = settings;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final List<EditNotificationSettingsDataModel> getSettings() {
        return settings;
    }
}
