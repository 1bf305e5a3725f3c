package app.subscription.payment;

/**
 * The payment delegate as the subscription screen's view model receives it from the component
 * (the subscription payment container).
 */
public interface SubscriptionPaymentDelegate extends PaymentDelegate {
}
