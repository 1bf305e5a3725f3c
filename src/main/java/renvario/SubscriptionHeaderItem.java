/*
 * Screen item for the subscription overview that adds a device count to SubscriptionItem and
 * rejects a null name.
 */
package renvario;

import V4.Intrinsics;

public final class SubscriptionHeaderItem extends SubscriptionItem {
    public final int count;

    public SubscriptionHeaderItem(String name, double price, boolean discountActive, String discountAmount, Long discountDate, int count) {
        super(name, price, discountActive, discountAmount, discountDate);
        Intrinsics.checkNotNullParameter("name", name);
        this.count = count;
    }
}
