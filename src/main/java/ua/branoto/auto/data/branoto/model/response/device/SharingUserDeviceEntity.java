package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Holds just the user_device_id key, the same key PelmeRiaUserEntity maps to userDeviceId.
 */
@Keep
public final class SharingUserDeviceEntity {

    @SerializedName("user_device_id")
    private final String userDeviceId;

    public SharingUserDeviceEntity() {
        // Mask 1 sets the only bit, so userDeviceId starts null.
        this(null, 1, null);
    }

    public SharingUserDeviceEntity(String userDeviceId) {
        this.userDeviceId = userDeviceId;
    }

    // A set first bit in the mask replaces the argument with null.
    public SharingUserDeviceEntity(
        String str,
        int i,
        DefaultConstructorMarker defaultConstructorMarker
    ) {
        this((i & 1) != 0 ? null : str);
    }

    public final String getUserDeviceId() {
        return userDeviceId;
    }

}
