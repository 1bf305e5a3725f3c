package app.payment;

/**
 * The prices of a single subscription: per year, per month and the lowest "from" price. The two
 * flags come from the answer's monthly and annual regular-payment flags, in that order, and mark
 * the period whose one-time payment the payment screen shows as disabled.
 */
public final class SubscriptionPaymentAmountModel {

    public final double priceYear;
    public final double priceMonth;
    public final double priceFrom;
    public final boolean disabledMonth;
    public final boolean disabledYear;

    public SubscriptionPaymentAmountModel(double priceYear, double priceMonth, double priceFrom, boolean disabledMonth, boolean disabledYear) {
        this.priceYear = priceYear;
        this.priceMonth = priceMonth;
        this.priceFrom = priceFrom;
        this.disabledMonth = disabledMonth;
        this.disabledYear = disabledYear;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SubscriptionPaymentAmountModel)) {
            return false;
        }
        SubscriptionPaymentAmountModel that = (SubscriptionPaymentAmountModel) other;
        return Double.compare(priceYear, that.priceYear) == 0 && Double.compare(priceMonth, that.priceMonth) == 0
                && Double.compare(priceFrom, that.priceFrom) == 0 && disabledMonth == that.disabledMonth
                && disabledYear == that.disabledYear;
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(priceYear);
        result = 31 * result + Double.hashCode(priceMonth);
        result = 31 * result + Double.hashCode(priceFrom);
        result = 31 * result + Boolean.hashCode(disabledMonth);
        return 31 * result + Boolean.hashCode(disabledYear);
    }

    @Override
    public String toString() {
        return "SubscriptionPaymentAmountModel(priceYear=" + priceYear + ", priceMonth=" + priceMonth + ", priceFrom="
                + priceFrom + ", disabledMonth=" + disabledMonth + ", disabledYear=" + disabledYear + ")";
    }
}
