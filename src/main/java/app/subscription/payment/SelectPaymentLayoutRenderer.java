/*
 * Renderer contract that extends SelectPaymentRenderer with a binding that takes a
 * SubscriptionStateProvider, so the selected-value stream is available alongside the payment
 * commands, together with separate confirm and cancel actions.
 */
package app.subscription.payment;

import androidx.fragment.app.t_2;

import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;
import U4.ActionCallback;

public interface SelectPaymentLayoutRenderer extends SelectPaymentRenderer {
    void attachLayoutWithActions(t_2 owner,
                                    SelectPaymentLayout layout,
                                    SubscriptionStateProvider manager,
                                    ActionCallback onConfirmSelection,
                                    ActionCallback onCancelSelection);
}
