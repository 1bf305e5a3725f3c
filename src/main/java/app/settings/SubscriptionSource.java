package app.settings;

/** The user's merged subscription as the device sync keeps it (a StateFlow of SubscriptionMergedModel). */
public final class SubscriptionSource {
    public final kotlinx.coroutines.flow.StateFlow subscription;

    public SubscriptionSource(kotlinx.coroutines.flow.StateFlow subscription) {
        this.subscription = subscription;
    }
}
