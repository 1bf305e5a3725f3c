/*
 * Immutable request body for creating a payment: an id, a monthly flag, a regular-payment flag and
 * a list of slot ids. Every field except id carries an explicit JSON key. Only slotIds has a
 * default, null, applied through the Kotlin default-argument constructor.
 */
package ua.branoto.auto.domain.model.request.payment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class RequestCreatePaymentModel {
    private final int id;

    @SerializedName("is_pay_monthly")
    private final boolean isMonthly;

    @SerializedName("is_regular_on")
    private final boolean isPaymentRegular;

    @SerializedName("slot_id")
    private final List<String> slotIds;

    /**
     * The constructor stores the list reference it receives; it does not check the list for null.
     */
    public RequestCreatePaymentModel(int id, boolean isMonthly, boolean isPaymentRegular, List<String> slotIds) {
        this.id = id;
        this.isMonthly = isMonthly;
        this.isPaymentRegular = isPaymentRegular;
        this.slotIds = slotIds;
    }

    // Fills in defaults for the parameters whose bits are set in mask.
    public RequestCreatePaymentModel(int id, boolean isMonthly, boolean isPaymentRegular, List slotIds, int mask, DefaultConstructorMarker marker) {
        // Bit 8 is the fourth parameter, slotIds. The int and boolean parameters have no default,
        // so other mask bits change nothing. Example: mask 8 with a non-empty list still gives
        // slotIds null.
        this(id, isMonthly, isPaymentRegular, (mask & 8) != 0 ? null : slotIds);
    }

    public final int getId() {
        return this.id;
    }

    public final List<String> getSlotIds() {
        return this.slotIds;
    }

    public final boolean isMonthly() {
        return this.isMonthly;
    }

    public final boolean isPaymentRegular() {
        return this.isPaymentRegular;
    }
}
