/*
 * Immutable yearly and monthly price pair decoded by Gson from the keys price_year and
 * price_month, either of which may be null.
 */
package ua.branoto.auto.data.branoto.model.response.payment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class IndividualPaymentAmountEntity {

    @SerializedName("price_year")
    private final Double priceYear;

    @SerializedName("price_month")
    private final Double priceMonth;

    public IndividualPaymentAmountEntity() {
        // Mask 3 sets bits 1 and 2, so both prices start null and only keys present in the JSON
        // fill them.
        this(null, null, 3, null);
    }

    public IndividualPaymentAmountEntity(Double priceYear, Double priceMonth) {
        this.priceYear = priceYear;
        this.priceMonth = priceMonth;
    }

    // Every argument whose bit is set in mask is replaced by null.
    public IndividualPaymentAmountEntity(Double priceYear, Double priceMonth, int mask, DefaultConstructorMarker marker) {
        // Bit 1 clears priceYear, bit 2 priceMonth.
        this((mask & 1) != 0 ? null : priceYear, (mask & 2) != 0 ? null : priceMonth);
    }

    public final Double getPriceMonth() {
        return this.priceMonth;
    }

    public final Double getPriceYear() {
        return this.priceYear;
    }
}
