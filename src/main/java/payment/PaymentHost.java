package payment;

import androidx.fragment.app.t_2;

import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

/**
 * A screen whose payment layout shows the outcome of a payment and the payment methods to pick
 * from. onDismiss runs when the shown sheet is closed, onConfirm when a method is confirmed.
 */
public interface PaymentHost {
    void showPaymentResult(t_2 activity, SelectPaymentLayout layout, PaymentResult result, U4.a_2 onDismiss);

    void showPaymentMethods(t_2 activity, SelectPaymentLayout layout, PaymentMethods methods,
                            U4.a_2 onConfirm, U4.a_2 onDismiss);
}
