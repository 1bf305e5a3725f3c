package renvario;

import singlesub.SingleSubscriptionState;

/**
 * A loaded subscription on the single-subscription screen: its title and price, and the discount
 * (its amount text and end date) when one is active.
 */
public abstract class SubscriptionItem extends SingleSubscriptionState {
    public final String title;
    public final double price;
    public final boolean hasDiscount;
    public final String description;
    public final Long endDate;

    public SubscriptionItem(String title, double price, boolean hasDiscount, String description, Long endDate) {
        this.title = title;
        this.price = price;
        this.hasDiscount = hasDiscount;
        this.description = description;
        this.endDate = endDate;
    }
}
