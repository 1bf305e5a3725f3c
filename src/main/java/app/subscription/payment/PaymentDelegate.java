package app.subscription.payment;

/**
 * The payment part a subscription screen's view model hands its commands to: the payment
 * presenter (rows, processing, billing) with the payment screen's commands and streams.
 */
public interface PaymentDelegate extends SubscriptionCallbacks {
}
