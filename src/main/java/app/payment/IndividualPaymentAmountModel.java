package app.payment;

/** What an individual plan costs for the chosen device count: per year and per month. */
public final class IndividualPaymentAmountModel {

    public final double priceYear;
    public final double priceMonth;

    public IndividualPaymentAmountModel(double priceYear, double priceMonth) {
        this.priceYear = priceYear;
        this.priceMonth = priceMonth;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IndividualPaymentAmountModel)) {
            return false;
        }
        IndividualPaymentAmountModel that = (IndividualPaymentAmountModel) other;
        return Double.compare(priceYear, that.priceYear) == 0 && Double.compare(priceMonth, that.priceMonth) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Double.hashCode(priceYear) + Double.hashCode(priceMonth);
    }

    @Override
    public String toString() {
        return "IndividualPaymentAmountModel(priceYear=" + priceYear + ", priceMonth=" + priceMonth + ")";
    }
}
