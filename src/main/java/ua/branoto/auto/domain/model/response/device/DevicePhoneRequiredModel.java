package ua.branoto.auto.domain.model.response.device;

import V4.e_2;

import androidx.annotation.Keep;

import b4.b_2;

@Keep
public final class DevicePhoneRequiredModel {

    @b_2("is_need_phone")
    private final Boolean isPhoneRequired;

    public DevicePhoneRequiredModel() {
        // Mask 1 covers isPhoneRequired, so this leaves it null, which is distinct from false.
        this(null, 1, null);
    }

    public DevicePhoneRequiredModel(Boolean isPhoneRequired) {
        this.isPhoneRequired = isPhoneRequired;
    }

    // Fills in defaults for the parameters whose bits are set in mask.
    public DevicePhoneRequiredModel(Boolean isPhoneRequired, int mask, e_2 marker) {
        this((mask & 1) != 0 ? null : isPhoneRequired);
    }

    /**
     * Returns a boxed Boolean that may be null. Unboxing it directly would throw
     * NullPointerException.
     */
    public final Boolean isPhoneRequired() {
        return this.isPhoneRequired;
    }
}
