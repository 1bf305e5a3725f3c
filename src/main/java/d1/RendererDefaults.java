package d1;

import U4.ActionCallback;

import androidx.fragment.app.t_2;

import app.subscription.payment.PaymentScreenCommands;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

/**
 * The screens' default payment-layout renderer and button style.
 */
public final class RendererDefaults {
    private RendererDefaults() {
    }

    /** The screens' button style: the button's enabled state. */
    public static void applyButtonStyle(boolean enabled, BranotoButton button) {
        app.util.HashUtils.styleButton(enabled, button);
    }

    /** Binds the payment layout to the screen's payment commands; see PaymentLayoutBinder. */
    public static void initPaymentLayout(t_2 owner, SelectPaymentLayout layout, PaymentScreenCommands commands,
            ActionCallback onConfirmSelection) {
        app.subscription.payment.PaymentLayoutBinder.attachLayout(owner, layout, commands, onConfirmSelection);
    }
}
