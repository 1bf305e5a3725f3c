package singlesub;

/** What the single-subscription screen shows: the loading state or one subscription item. */
public abstract class SingleSubscriptionState {
}
