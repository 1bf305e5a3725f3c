/*
 * Describes one element of users_list in PelmeRiaEntity: a user_device_id string, an is_confirmed
 * flag, user_name and user_phone strings, and a share_to number held as a Long. Gson fills the
 * five final fields by their @SerializedName keys after the no-argument constructor nulls them, so
 * absent keys leave nulls. SharingUserDeviceEntity reads the same user_device_id key.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class PelmeRiaUserEntity {

    @SerializedName("user_device_id")
    private final String userDeviceId;

    @SerializedName("is_confirmed")
    private final Boolean isConfirmed;

    @SerializedName("user_name")
    private final String userName;

    @SerializedName("user_phone")
    private final String userPhone;

    @SerializedName("share_to")
    private final Long sharedTo;

    public PelmeRiaUserEntity() {
        // Mask 31 is binary 11111; bits 1, 2, 4, 8 and 16 null all five arguments.
        this(null, null, null, null, null, 31, null);
    }

    public PelmeRiaUserEntity(
        String userDeviceId,
        Boolean isConfirmed,
        String userName,
        String userPhone,
        Long sharedTo
    ) {
        this.userDeviceId = userDeviceId;
        this.isConfirmed = isConfirmed;
        this.userName = userName;
        this.userPhone = userPhone;
        this.sharedTo = sharedTo;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public PelmeRiaUserEntity(
        String userDeviceId,
        Boolean isConfirmed,
        String userName,
        String userPhone,
        Long sharedTo,
        int i,
        DefaultConstructorMarker defaultConstructorMarker
    ) {
        this(
                (i & 1) != 0 ? null : userDeviceId,
                (i & 2) != 0 ? null : isConfirmed,
                (i & 4) != 0 ? null : userName,
                (i & 8) != 0 ? null : userPhone,
                (i & 16) != 0 ? null : sharedTo
        );
    }

    /**
     * Returns the value of the "share_to" key, not of a key named sharedTo, as a boxed Long that
     * may be null.
     */
    public final Long getSharedTo() {
        return sharedTo;
    }

    public final String getUserDeviceId() {
        return userDeviceId;
    }

    public final String getUserName() {
        return userName;
    }

    public final String getUserPhone() {
        return userPhone;
    }

    public final Boolean isConfirmed() {
        return isConfirmed;
    }

}
