package app.subscription.payment;

/**
 * Adds payment start, selection apply and one-shot loading to the presenter and state contracts.
 */
public interface SubscriptionCallbacks extends SubscriptionPresenter, SubscriptionStateProvider {
    void startPayment();

    void applySelectedPayment();

    void autoLoad();
}
