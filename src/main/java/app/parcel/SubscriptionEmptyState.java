/*
 * A single shared instance, EMPTY, gives a subscription list item that carries no data of its own.
 */
package app.parcel;

public final class SubscriptionEmptyState extends SubscriptionItem {

    public static final SubscriptionEmptyState EMPTY = new SubscriptionEmptyState();
}
