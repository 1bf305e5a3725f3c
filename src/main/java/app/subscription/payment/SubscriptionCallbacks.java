package app.subscription.payment;

/**
 * Adds payment start, selection apply and one-shot loading to the presenter and state contracts.
 */
public interface SubscriptionCallbacks extends SubscriptionPresenter, SubscriptionStateProvider {
    void startPayment();

    void applySelectedPayment();

    void autoLoad();

    /**
     * Selects the device the screen is about for payment. Only a holder that keeps a current
     * device (the subscription reminder) has one to select; the payment controller does not.
     */
    default void selectCurrentDevice() {
    }

    /** The expired-subscription screen renews the subscription: its payment starts. */
    default void renew() {
        startPayment();
    }

    /** A screen asks for the payment of the subscription: the payment starts. */
    default void requestPayment() {
        startPayment();
    }
}
