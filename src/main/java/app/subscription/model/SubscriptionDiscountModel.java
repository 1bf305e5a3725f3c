/*
 * Holds a discount as an amount kept as text plus a long date, with value equality over both
 * fields; the amount must not be null. RenvaRioModel keeps one as its optional discount and folds
 * this hash into its own.
 */
package app.subscription.model;

import V4.Intrinsics;

public final class SubscriptionDiscountModel {
    public final String amount;
    public final long date;

    public SubscriptionDiscountModel(final long date, final String amount) {
        Intrinsics.checkNotNullParameter("amount", amount);
        this.amount = amount;
        this.date = date;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubscriptionDiscountModel)) {
            return false;
        }
        final SubscriptionDiscountModel subscriptionDiscountModel = (SubscriptionDiscountModel) o;
        return Intrinsics.areEqual(this.amount, subscriptionDiscountModel.amount) && this.date == subscriptionDiscountModel.date;
    }

    @Override
    public final int hashCode() {
        // The hash is amount.hashCode()*31 plus the Long hash of date, so both fields that equals
        // compares take part.
        return Long.valueOf(this.date).hashCode() + (this.amount.hashCode() * 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("SubscriptionDiscountModel(amount=");
        sb.append(this.amount);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(')');
        return sb.toString();
    }
}
