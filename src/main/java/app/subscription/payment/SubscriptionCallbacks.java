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
}
