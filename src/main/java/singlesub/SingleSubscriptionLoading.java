package singlesub;

/** The single-subscription screen while its subscription is being loaded. */
public final class SingleSubscriptionLoading extends SingleSubscriptionState {
    public static final SingleSubscriptionLoading INSTANCE = new SingleSubscriptionLoading();

    private SingleSubscriptionLoading() {
    }
}
