package app.subscription.payment;

import androidx.fragment.app.t_2;

import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;
import U4.ActionCallback;

/**
 * Binds a selection layout to the screen commands and a confirm action.
 */
public interface SelectPaymentRenderer {
    /** Binds the layout the default way (d1.RendererDefaults); screens may override it. */
    default void initPaymentLayout(t_2 owner,
                        SelectPaymentLayout layout,
                        PaymentScreenCommands manager,
                        ActionCallback onConfirmSelection) {
        d1.RendererDefaults.initPaymentLayout(owner, layout, manager, onConfirmSelection);
    }

    default void attachLayout(t_2 owner,
                        SelectPaymentLayout layout,
                        PaymentScreenCommands manager,
                        ActionCallback onConfirmSelection) {
        attachLayout((androidx.fragment.app.Fragment) owner, layout, manager, onConfirmSelection);
    }

    /** The same binding for an owner typed as a plain Fragment (screens override this form). */
    default void attachLayout(androidx.fragment.app.Fragment owner,
                        SelectPaymentLayout layout,
                        PaymentScreenCommands manager,
                        ActionCallback onConfirmSelection) {
        initPaymentLayout((t_2) owner, layout, manager, onConfirmSelection);
    }
}
