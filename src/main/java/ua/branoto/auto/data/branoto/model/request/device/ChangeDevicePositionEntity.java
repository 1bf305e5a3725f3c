/*
 * Immutable request body giving a device's position and visibility, written by Gson under the keys
 * device_id, position and visible.
 */
package ua.branoto.auto.data.branoto.model.request.device;

import V4.Intrinsics;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ChangeDevicePositionEntity {

    @SerializedName("device_id")
    private final String deviceId;

    @SerializedName("position")
    private final int position;

    /**
     * The Java name isVisible differs from the JSON key "visible"; the annotation, not the field
     * name, fixes the key.
     */
    @SerializedName("visible")
    private final boolean isVisible;

    public ChangeDevicePositionEntity(String deviceId, int position, boolean isVisible) {
        Intrinsics.checkParameterNotNull("deviceId", deviceId);
        this.deviceId = deviceId;
        this.position = position;
        this.isVisible = isVisible;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final int getPosition() {
        return this.position;
    }

    public final boolean isVisible() {
        return this.isVisible;
    }
}
