package ua.branoto.auto.domain.model.request.user;

import V4.e_2;

import androidx.annotation.Keep;

import b4.b_2;

@Keep
public final class RequestChangeIndividualCount {

    @b_2("decrease_device_count")
    private final Integer decrease;

    @b_2("increase_device_count")
    private final Integer increase;

    public RequestChangeIndividualCount() {
        // Mask 3 sets bits 1 and 2, so both increase and decrease end up null.
        this(null, null, 3, null);
    }

    public RequestChangeIndividualCount(Integer increase, Integer decrease) {
        this.increase = increase;
        this.decrease = decrease;
    }

    // Fills in defaults for the parameters whose bits are set in mask.
    public RequestChangeIndividualCount(Integer increase, Integer decrease, int mask, e_2 marker) {
        // Bit 1 covers increase and bit 2 covers decrease, following parameter order.
        this((mask & 1) != 0 ? null : increase, (mask & 2) != 0 ? null : decrease);
    }

    public final Integer getDecrease() {
        return this.decrease;
    }

    public final Integer getIncrease() {
        return this.increase;
    }
}
