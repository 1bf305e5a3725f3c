/*
 * Immutable record of one payment entry: type, subscription, order reference and date, amount and
 * currency, an optional reason code and text, a processing date, and the regular-payment mode and
 * flag. Equality compares every field, with doubles compared through Double.compare. hashCode
 * folds the same fields in the same order with multiplier 31, so equal records hash alike. type,
 * orderReference, currency, reasonCode, reason and processingDate count as 0 when null, but
 * regularMode is hashed without a guard.
 */
package app.model;

import V4.i_2;
import app.util.HashUtils;

public final class PaymentHistoryModel {
    public final double amount;
    public final String currency;
    public final Long processingDate;
    public final String reason;
    public final Integer reasonCode;
    public final boolean regular;
    public final String type;
    public final long orderDate;
    public final String orderReference;
    public final RegularMode regularMode;
    public final String subscriptionName;

    public PaymentHistoryModel(String type, String subscriptionName, String orderReference, long orderDate, double amount, String currency, Integer reasonCode, String reason, Long processingDate, RegularMode regularMode, boolean regular) {
        this.type = type;
        this.subscriptionName = subscriptionName;
        this.orderReference = orderReference;
        this.orderDate = orderDate;
        this.amount = amount;
        this.currency = currency;
        this.reasonCode = reasonCode;
        this.reason = reason;
        this.processingDate = processingDate;
        this.regularMode = regularMode;
        this.regular = regular;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentHistoryModel)) {
            return false;
        }
        PaymentHistoryModel paymentHistoryModel = (PaymentHistoryModel) obj;
        // Double.compare keeps equals in line with doubleToLongBits in hashCode: NaN equals NaN,
        // while 0.0 and -0.0 differ.
        return i_2.b(this.type, paymentHistoryModel.type) && i_2.b(this.subscriptionName, paymentHistoryModel.subscriptionName) && i_2.b(this.orderReference, paymentHistoryModel.orderReference) && this.orderDate == paymentHistoryModel.orderDate && Double.compare(this.amount, paymentHistoryModel.amount) == 0 && i_2.b(this.currency, paymentHistoryModel.currency) && i_2.b(this.reasonCode, paymentHistoryModel.reasonCode) && i_2.b(this.reason, paymentHistoryModel.reason) && i_2.b(this.processingDate, paymentHistoryModel.processingDate) && this.regularMode == paymentHistoryModel.regularMode && this.regular == paymentHistoryModel.regular;
    }

    @Override
    public int hashCode() {
        String type = this.type;
        // subscriptionName is folded in by HashUtils.addHash, together with the running result and
        // multiplier 31.
        int result = HashUtils.addHash((type == null ? 0 : type.hashCode()) * 31, 31, this.subscriptionName);
        String orderReference = this.orderReference;
        result = (result + (orderReference == null ? 0 : orderReference.hashCode())) * 31;
        long orderDate = this.orderDate;
        long amountBits = Double.doubleToLongBits(this.amount);
        String currency = this.currency;
        // A long is folded to an int by xoring its high and low halves. For example, orderDate
        // 0x100000002 becomes 0x100000003 after the xor, and the cast keeps 3; amount is folded
        // the same way from its bit pattern.
        result = (((result + (int) (orderDate ^ (orderDate >>> 32))) * 31 + (int) (amountBits ^ (amountBits >>> 32))) * 31
                + (currency == null ? 0 : currency.hashCode())) * 31;
        Integer reasonCode = this.reasonCode;
        result = (result + (reasonCode == null ? 0 : reasonCode.hashCode())) * 31;
        String reason = this.reason;
        result = (result + (reason == null ? 0 : reason.hashCode())) * 31;
        Long processingDate = this.processingDate;
        result = (result + (processingDate == null ? 0 : processingDate.hashCode())) * 31;
        // A null regularMode throws NullPointerException here, although equals compares it with ==
        // and accepts null.
        result = (this.regularMode.hashCode() + result) * 31;
        return result + (this.regular ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PaymentHistoryModel(type=");
        sb.append(this.type);
        sb.append(", subscriptionName=");
        sb.append(this.subscriptionName);
        sb.append(", orderReference=");
        sb.append(this.orderReference);
        sb.append(", orderDate=");
        sb.append(this.orderDate);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", reasonCode=");
        sb.append(this.reasonCode);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", processingDate=");
        sb.append(this.processingDate);
        sb.append(", regularMode=");
        sb.append(this.regularMode);
        // The regular flag is printed under the label isRegular.
        sb.append(", isRegular=");
        return HashUtils.endWithBoolean(sb, this.regular, ')');
    }
}
