package app.subscription.payment;

import androidx.fragment.app.t_2;

import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;
import U4.ActionCallback;

/**
 * Binds a selection layout to the screen commands and a confirm action.
 */
public interface SelectPaymentRenderer {
    void attachLayout(t_2 owner,
                        SelectPaymentLayout layout,
                        PaymentScreenCommands manager,
                        ActionCallback onConfirmSelection);
}
