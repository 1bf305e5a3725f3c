package payment;

import app.subscription.payment.PaymentScreenCommands;

/**
 * A view model that drives a payment layout: the payment screen commands the layout's buttons
 * call and the states it shows.
 */
public interface PaymentViewModel extends PaymentScreenCommands {
}
