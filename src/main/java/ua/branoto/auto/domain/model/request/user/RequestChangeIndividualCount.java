/*
 * Request body that asks to increase or decrease a device count. Both values are nullable
 * Integers, so either can be left out. The no-argument constructor passes mask 3, which sets bits
 * 1 and 2, so both counts end up null.
 */
package ua.branoto.auto.domain.model.request.user;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class RequestChangeIndividualCount {

    @SerializedName("decrease_device_count")
    private final Integer decrease;

    @SerializedName("increase_device_count")
    private final Integer increase;

    public RequestChangeIndividualCount() {
        this(null, null, 3, null);
    }

    /**
     * Arguments come increase first, which is the reverse of the field declaration order, so
     * callers must not swap them.
     */
    public RequestChangeIndividualCount(Integer increase, Integer decrease) {
        this.increase = increase;
        this.decrease = decrease;
    }

    // Fills in defaults for the parameters whose bits are set in mask.
    public RequestChangeIndividualCount(Integer increase, Integer decrease, int mask, DefaultConstructorMarker marker) {
        // Bit 1 defaults increase and bit 2 defaults decrease. Example: mask 2 keeps the given
        // increase and makes decrease null.
        this((mask & 1) != 0 ? null : increase, (mask & 2) != 0 ? null : decrease);
    }

    public final Integer getDecrease() {
        return this.decrease;
    }

    public final Integer getIncrease() {
        return this.increase;
    }
}
