/*
 * Immutable summary of a user's subscription decoded by Gson: tariff plan name, discount expiry
 * and amount, price per device, and device count. Every field is nullable, and keys absent from
 * the JSON leave their fields null because Gson uses the no-argument constructor.
 */
package ua.branoto.auto.data.branoto.model.response.subscription;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class UserSubscriptionEntity {

    @SerializedName("tariff_plan_name")
    private final String name;

    /**
     * Read from personal_discount_exp_at and kept as a Long with no conversion.
     */
    @SerializedName("personal_discount_exp_at")
    private final Long discountDate;

    @SerializedName("price_one_device")
    private final Double devicePrice;

    /**
     * Read from personal_discount as a String, not a number, so any parsing is left to the caller.
     */
    @SerializedName("personal_discount")
    private final String discountAmount;

    @SerializedName("device_count")
    private final Integer deviceCount;

    public UserSubscriptionEntity() {
        // 31 sets all five bits, so every field starts null.
        this(null, null, null, null, null, 31, null);
    }

    public UserSubscriptionEntity(
        String name,
        Long discountDate,
        Double devicePrice,
        String discountAmount,
        Integer deviceCount
    ) {
        this.name = name;
        this.discountDate = discountDate;
        this.devicePrice = devicePrice;
        this.discountAmount = discountAmount;
        this.deviceCount = deviceCount;
    }

    // Every argument whose bit is set in mask is replaced by null.
    public UserSubscriptionEntity(
        String name,
        Long discountDate,
        Double devicePrice,
        String discountAmount,
        Integer deviceCount,
        int mask,
        DefaultConstructorMarker marker
    ) {
        // Bit 1 is name and bit 16 is deviceCount; mask 6 nulls discountDate and devicePrice.
        this(
            (mask & 1) != 0 ? null : name,
            (mask & 2) != 0 ? null : discountDate,
            (mask & 4) != 0 ? null : devicePrice,
            (mask & 8) != 0 ? null : discountAmount,
            (mask & 16) != 0 ? null : deviceCount
        );
    }

    public final Integer getDeviceCount() {
        return this.deviceCount;
    }

    public final Double getDevicePrice() {
        return this.devicePrice;
    }

    public final String getDiscountAmount() {
        return this.discountAmount;
    }

    public final Long getDiscountDate() {
        return this.discountDate;
    }

    public final String getName() {
        return this.name;
    }
}
