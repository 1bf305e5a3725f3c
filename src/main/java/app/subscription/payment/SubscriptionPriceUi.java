/*
 * Immutable pair of a selected price state, which may be null, and a flag for showing the regular
 * mode. Equality, hash and text follow the value-class pattern over both fields.
 */
package app.subscription.payment;

import V4.Intrinsics;
import util.HashUtils;

public final class SubscriptionPriceUi {
    public final SelectPaymentViewState subscription;
    public final boolean showRegularMode;

    public SubscriptionPriceUi(SelectPaymentViewState subscription, boolean showRegularMode) {
        this.subscription = subscription;
        this.showRegularMode = showRegularMode;
    }

    @Override
    public boolean equals(Object it) {
        if (this == it) {
            return true;
        } else if (!(it instanceof SubscriptionPriceUi)) {
            return false;
        } else {
            SubscriptionPriceUi other = (SubscriptionPriceUi)it;
            // The comparison tolerates null, so two instances with null subscriptions and the same
            // flag are equal.
            if (!Intrinsics.areEqual(this.subscription, other.subscription)) {
                return false;
            } else {
                return this.showRegularMode == other.showRegularMode;
            }
        }
    }

    @Override
    public int hashCode() {
        SelectPaymentViewState state = this.subscription;
        int result;
        // A null subscription contributes 0, so (null, true) hashes to 0*31+1 = 1.
        if (state == null) {
            result = 0;
        } else {
            result = state.hashCode();
        }
        result = result * 31;
        int regularHash = this.showRegularMode ? 1 : 0;

        return result + regularHash;
    }

    @Override
    public String toString() {
        // The text labels the first field selectedSubscription rather than subscription.
        StringBuilder builder = new StringBuilder("SubscriptionPriceUi(selectedSubscription=");
        builder.append(this.subscription);
        builder.append(", showRegularMode=");
        return HashUtils.finish(builder, this.showRegularMode, ')');
    }
}
