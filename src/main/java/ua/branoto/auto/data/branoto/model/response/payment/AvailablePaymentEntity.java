/*
 * Immutable description of one payment plan as returned in JSON and decoded by Gson: prices for
 * the from, monthly and yearly cases, descriptive text, two flags, and device and user limits.
 * Every field is boxed, so each may be null. The no-argument constructor routes through the mask
 * constructor with all bits set, and Gson calls that constructor, so keys missing from the JSON
 * leave their fields null.
 */
package ua.branoto.auto.data.branoto.model.response.payment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Keep stops a shrinker from removing or renaming the class and its fields, which matters here
 * because id, name and description have no SerializedName and are matched to JSON keys by their
 * field names.
 */
@Keep
public final class AvailablePaymentEntity {

    private final Integer id;

    private final String name;

    @SerializedName("price_from")
    private final Double priceFrom;

    @SerializedName("price_month")
    private final Double priceMonth;

    @SerializedName("price_year")
    private final Double priceYear;

    private final String description;

    @SerializedName("description_original")
    private final String descriptionOriginal;

    /**
     * Read from the key is_enable, not is_enabled.
     */
    @SerializedName("is_enable")
    private final Boolean isEnabled;

    @SerializedName("is_optimal")
    private final Boolean isOptimal;

    @SerializedName("max_devices_count")
    private final Integer maxDevicesCount;

    @SerializedName("max_users_count")
    private final Integer maxUsersCount;

    public AvailablePaymentEntity() {
        // 2047 is 2 to the 11th minus 1, one bit for each of the eleven parameters, so every field
        // becomes null whatever is passed; the marker is only a signature tag and is passed as
        // null.
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    public AvailablePaymentEntity(
        Integer id,
        String name,
        Double priceFrom,
        Double priceMonth,
        Double priceYear,
        String description,
        String descriptionOriginal,
        Boolean isEnabled,
        Boolean isOptimal,
        Integer maxDevicesCount,
        Integer maxUsersCount
    ) {
        this.id = id;
        this.name = name;
        this.priceFrom = priceFrom;
        this.priceMonth = priceMonth;
        this.priceYear = priceYear;
        this.description = description;
        this.descriptionOriginal = descriptionOriginal;
        this.isEnabled = isEnabled;
        this.isOptimal = isOptimal;
        this.maxDevicesCount = maxDevicesCount;
        this.maxUsersCount = maxUsersCount;
    }

    // Every argument whose bit is set in mask is replaced by null.
    public AvailablePaymentEntity(
        Integer id,
        String name,
        Double priceFrom,
        Double priceMonth,
        Double priceYear,
        String description,
        String descriptionOriginal,
        Boolean isEnabled,
        Boolean isOptimal,
        Integer maxDevicesCount,
        Integer maxUsersCount,
        int mask,
        DefaultConstructorMarker marker
    ) {
        // Bit 1 guards id, and each next power of two guards the next parameter in order, up to
        // 1024 for maxUsersCount; for example, mask 12 is 4 plus 8, which nulls priceFrom and
        // priceMonth and keeps the rest.
        this(
            (mask & 1) != 0 ? null : id,
            (mask & 2) != 0 ? null : name,
            (mask & 4) != 0 ? null : priceFrom,
            (mask & 8) != 0 ? null : priceMonth,
            (mask & 16) != 0 ? null : priceYear,
            (mask & 32) != 0 ? null : description,
            (mask & 64) != 0 ? null : descriptionOriginal,
            (mask & 128) != 0 ? null : isEnabled,
            (mask & 256) != 0 ? null : isOptimal,
            (mask & 512) != 0 ? null : maxDevicesCount,
            (mask & 1024) != 0 ? null : maxUsersCount
        );
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDescriptionOriginal() {
        return this.descriptionOriginal;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Integer getMaxDevicesCount() {
        return this.maxDevicesCount;
    }

    public final Integer getMaxUsersCount() {
        return this.maxUsersCount;
    }

    public final String getName() {
        return this.name;
    }

    public final Double getPriceFrom() {
        return this.priceFrom;
    }

    public final Double getPriceMonth() {
        return this.priceMonth;
    }

    public final Double getPriceYear() {
        return this.priceYear;
    }

    public final Boolean isEnabled() {
        return this.isEnabled;
    }

    public final Boolean isOptimal() {
        return this.isOptimal;
    }
}
