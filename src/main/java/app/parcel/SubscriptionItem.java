package app.parcel;

/**
 * A row of the subscription list: SubscriptionHeader, SubscriptionEmptyState or a subscription
 * (SubscriptionViewState).
 */
public abstract class SubscriptionItem {
}
