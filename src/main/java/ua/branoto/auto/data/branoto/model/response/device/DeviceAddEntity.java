/*
 * Response payload with one nullable flag read from "is_need_phone"; null, true and false stay
 * distinct.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class DeviceAddEntity {

    @SerializedName("is_need_phone")
    private final Boolean isPhoneRequired;

    /**
     * Mask 1 nulls the only argument, giving an all-null instance that Gson can construct.
     */
    public DeviceAddEntity() {
        this(null, 1, null);
    }

    public DeviceAddEntity(Boolean isPhoneRequired) {
        this.isPhoneRequired = isPhoneRequired;
    }

    public DeviceAddEntity(Boolean isPhoneRequired, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : isPhoneRequired);
    }

    public final Boolean isPhoneRequired() {
        return this.isPhoneRequired;
    }
}
