/*
 * Immutable Gson model of one payment history record. It holds the payment type, the tariff plan
 * name, an order reference, order and processing times as Long values, an amount and currency, a
 * reason with its numeric code, and the regular payment mode with whether it is on. Every field is
 * nullable and each getter returns the stored value unchanged.
 */
package ua.branoto.auto.data.branoto.model.response.user;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class PaymentHistoryEntity {

    @SerializedName("amount")
    private final Double amount;

    @SerializedName("currency")
    private final String currency;

    @SerializedName("is_regular_on")
    private final Boolean isRegularOn;

    @SerializedName("order_date")
    private final Long orderDate;

    @SerializedName("order_reference")
    private final String orderReference;

    @SerializedName("processing_date")
    private final Long processingDate;

    @SerializedName("reason")
    private final String reason;

    @SerializedName("reason_code")
    private final Integer reasonCode;

    /**
     * The field is called regularMode but reads the JSON key payment_period, so any change to the
     * key must be made here.
     */
    @SerializedName("payment_period")
    private final String regularMode;

    @SerializedName("tariff_plan_name")
    private final String tariffPlanName;

    @SerializedName("type")
    private final String type;

    public PaymentHistoryEntity() {
        // 2047 is 2^11 - 1, eleven one-bits, covering all eleven fields, so every field starts
        // null.
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    /**
     * Arguments come in a different order from the field declarations, with type first and
     * isRegularOn last; the mask bits follow this argument order.
     */
    public PaymentHistoryEntity(String type, String tariffPlanName, String orderReference, Long orderDate, Double amount, String currency, Integer reasonCode, String reason, Long processingDate, String regularMode, Boolean isRegularOn) {
        this.type = type;
        this.tariffPlanName = tariffPlanName;
        this.orderReference = orderReference;
        this.orderDate = orderDate;
        this.amount = amount;
        this.currency = currency;
        this.reasonCode = reasonCode;
        this.reason = reason;
        this.processingDate = processingDate;
        this.regularMode = regularMode;
        this.isRegularOn = isRegularOn;
    }

    public PaymentHistoryEntity(String type, String tariffPlanName, String orderReference, Long orderDate, Double amount, String currency, Integer reasonCode, String reason, Long processingDate, String regularMode, Boolean isRegularOn, int mask, DefaultConstructorMarker marker) {
        // Bit values double in argument order: 1 type, 2 tariffPlanName, 4 orderReference, 8
        // orderDate, 16 amount, 32 currency, 64 reasonCode, 128 reason, 256 processingDate, 512
        // regularMode, 1024 isRegularOn. For example, mask 24 nulls orderDate and amount only.
        this((mask & 1) != 0 ? null : type, (mask & 2) != 0 ? null : tariffPlanName, (mask & 4) != 0 ? null : orderReference, (mask & 8) != 0 ? null : orderDate, (mask & 16) != 0 ? null : amount, (mask & 32) != 0 ? null : currency, (mask & 64) != 0 ? null : reasonCode, (mask & 128) != 0 ? null : reason, (mask & 256) != 0 ? null : processingDate, (mask & 512) != 0 ? null : regularMode, (mask & 1024) != 0 ? null : isRegularOn);
    }

    public final Double getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final Long getOrderDate() {
        return this.orderDate;
    }

    public final String getOrderReference() {
        return this.orderReference;
    }

    public final Long getProcessingDate() {
        return this.processingDate;
    }

    public final String getReason() {
        return this.reason;
    }

    public final Integer getReasonCode() {
        return this.reasonCode;
    }

    public final String getRegularMode() {
        return this.regularMode;
    }

    public final String getTariffPlanName() {
        return this.tariffPlanName;
    }

    public final String getType() {
        return this.type;
    }

    public final Boolean isRegularOn() {
        return this.isRegularOn;
    }
}
