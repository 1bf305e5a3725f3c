package payment;

import app.subscription.payment.SubscriptionStateProvider;

/**
 * A payment view model for the individual plan: besides the payment commands it reports the
 * selected devices count the layout confirms.
 */
public interface IndividualPaymentViewModel extends PaymentViewModel, SubscriptionStateProvider {
}
