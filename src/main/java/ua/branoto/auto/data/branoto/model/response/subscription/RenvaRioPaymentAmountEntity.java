/*
 * Immutable set of prices and regular-payment availability flags decoded by Gson, each field
 * nullable since all are boxed. Field names are reordered from the keys: yearPrice reads
 * price_year, monthPrice reads price_month and fromPrice reads price_from. The no-argument
 * constructor gives an all-null instance that Gson fills from whichever keys are present.
 */
package ua.branoto.auto.data.branoto.model.response.subscription;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class RenvaRioPaymentAmountEntity {

    @SerializedName("price_year")
    private final Double yearPrice;

    @SerializedName("price_month")
    private final Double monthPrice;

    @SerializedName("price_from")
    private final Double fromPrice;

    /**
     * Boxed Boolean, so null marks a missing key, separately from false; the month flag reads
     * is_regular_available_for_month and the year flag reads the _for_year key.
     */
    @SerializedName("is_regular_available_for_month")
    private final Boolean isMonthlyRegularAvailable;

    @SerializedName("is_regular_available_for_year")
    private final Boolean isAnnuallyRegularAvailable;

    public RenvaRioPaymentAmountEntity() {
        // 31 is 1+2+4+8+16, one bit per parameter, so all five fields start null.
        this(null, null, null, null, null, 31, null);
    }

    public RenvaRioPaymentAmountEntity(
        Double yearPrice,
        Double monthPrice,
        Double fromPrice,
        Boolean isMonthlyRegularAvailable,
        Boolean isAnnuallyRegularAvailable
    ) {
        this.yearPrice = yearPrice;
        this.monthPrice = monthPrice;
        this.fromPrice = fromPrice;
        this.isMonthlyRegularAvailable = isMonthlyRegularAvailable;
        this.isAnnuallyRegularAvailable = isAnnuallyRegularAvailable;
    }

    // Every argument whose bit is set in mask is replaced by null.
    public RenvaRioPaymentAmountEntity(
        Double yearPrice,
        Double monthPrice,
        Double fromPrice,
        Boolean isMonthlyRegularAvailable,
        Boolean isAnnuallyRegularAvailable,
        int mask,
        DefaultConstructorMarker marker
    ) {
        // Bits run in parameter order, so mask 24 nulls only the two availability flags.
        this(
            (mask & 1) != 0 ? null : yearPrice,
            (mask & 2) != 0 ? null : monthPrice,
            (mask & 4) != 0 ? null : fromPrice,
            (mask & 8) != 0 ? null : isMonthlyRegularAvailable,
            (mask & 16) != 0 ? null : isAnnuallyRegularAvailable
        );
    }

    public final Double getFromPrice() {
        return this.fromPrice;
    }

    public final Double getMonthPrice() {
        return this.monthPrice;
    }

    public final Double getYearPrice() {
        return this.yearPrice;
    }

    public final Boolean isAnnuallyRegularAvailable() {
        return this.isAnnuallyRegularAvailable;
    }

    public final Boolean isMonthlyRegularAvailable() {
        return this.isMonthlyRegularAvailable;
    }
}
