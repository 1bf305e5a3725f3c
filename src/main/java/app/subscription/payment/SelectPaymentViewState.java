/*
 * Immutable price snapshot for the payment choice: the monthly, yearly and from prices, plus
 * whether the annual plan is chosen. equals, hashCode and toString follow the value-class pattern
 * over all four fields, and compare the doubles by bits so that equality and hashing agree.
 */
package app.subscription.payment;

import util.HashUtils;

public final class SelectPaymentViewState {
    public final double priceMonth;
    public final double priceYear;
    public final double priceFrom;
    public final boolean isAnnually;

    public SelectPaymentViewState(double priceMonth, double priceYear, double priceFrom, boolean isAnnually) {
        this.priceMonth = priceMonth;
        this.priceYear = priceYear;
        this.priceFrom = priceFrom;
        this.isAnnually = isAnnually;
    }

    @Override
    public boolean equals(Object it) {
        if (this == it) {
            return true;
        } else if (!(it instanceof SelectPaymentViewState)) {
            return false;
        } else {
            SelectPaymentViewState other = (SelectPaymentViewState)it;
            double mine = this.priceMonth;
            double theirs = other.priceMonth;
            // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0.
            // This matches the bit-based hashCode.
            if (Double.compare(mine, theirs) != 0) {
                return false;
            } else {
                mine = this.priceYear;
                theirs = other.priceYear;
                if (Double.compare(mine, theirs) != 0) {
                    return false;
                } else {
                    mine = this.priceFrom;
                    theirs = other.priceFrom;
                    if (Double.compare(mine, theirs) != 0) {
                        return false;
                    } else {
                        return this.isAnnually == other.isAnnually;
                    }
                }
            }
        }
    }

    @Override
    public int hashCode() {
        long monthBits = Double.doubleToLongBits(this.priceMonth);
        // This is the same fold as Double.hashCode: the high and low 32 bits are XORed. For 1.0
        // the bits are 0x3FF0000000000000, giving 0x3FF00000.
        int monthHash = (int)(monthBits ^ monthBits >>> 32);
        long yearBits = Double.doubleToLongBits(this.priceYear);
        int yearHash = (int)(yearBits ^ yearBits >>> 32);
        long fromBits = Double.doubleToLongBits(this.priceFrom);
        int fromHash = (int)(fromBits ^ fromBits >>> 32);
        int annuallyHash = this.isAnnually ? 1 : 0;

        // The fields fold in declaration order with 31. All-zero prices with isAnnually true give
        // ((0*31+0)*31+0)*31+1 = 1.
        return ((monthHash * 31 + yearHash) * 31 + fromHash) * 31 + annuallyHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SelectPaymentViewState(priceMonth=");
        builder.append(this.priceMonth);
        builder.append(", priceYear=");
        builder.append(this.priceYear);
        builder.append(", priceFrom=");
        builder.append(this.priceFrom);
        builder.append(", isAnnually=");
        // finish appends the flag and ')', giving for example
        // "SelectPaymentViewState(priceMonth=9.99, priceYear=99.0, priceFrom=8.25,
        // isAnnually=true)".
        return HashUtils.finish(builder, this.isAnnually, ')');
    }
}
