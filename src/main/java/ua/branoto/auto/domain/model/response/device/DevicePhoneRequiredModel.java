/*
 * Wraps one nullable flag sent under the JSON key "is_need_phone", which tells whether a phone is
 * required for a device.
 */
package ua.branoto.auto.domain.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class DevicePhoneRequiredModel {

    @SerializedName("is_need_phone")
    private final Boolean isPhoneRequired;

    public DevicePhoneRequiredModel() {
        // Mask 1 marks the flag as defaulted, so an object built with no arguments holds null.
        this(null, 1, null);
    }

    public DevicePhoneRequiredModel(Boolean isPhoneRequired) {
        this.isPhoneRequired = isPhoneRequired;
    }

    // Fills in defaults for the parameters whose bits are set in mask.
    public DevicePhoneRequiredModel(Boolean isPhoneRequired, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : isPhoneRequired);
    }

    /**
     * Returns the boxed Boolean, so callers must handle null before unboxing.
     */
    public final Boolean isPhoneRequired() {
        return this.isPhoneRequired;
    }
}
