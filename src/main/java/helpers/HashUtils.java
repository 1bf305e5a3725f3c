package helpers;

import U4.ActionCallback;

import androidx.fragment.app.Fragment;

import app.subscription.payment.PaymentLayoutBinder;
import app.subscription.payment.PaymentScreenCommands;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

/** The subscription screens' payment layout binding and button style. */
public final class HashUtils {
    private HashUtils() {
    }

    /** Binds the payment layout to the screen's payment commands; see PaymentLayoutBinder. */
    public static void attachLayout(Fragment owner, SelectPaymentLayout layout, PaymentScreenCommands commands,
            ActionCallback onConfirm) {
        PaymentLayoutBinder.attachLayout(owner, layout, commands, onConfirm);
    }

    /** The screens' button style: the button's enabled state. */
    public static void applyStyle(boolean enabled, BranotoButton button) {
        app.util.HashUtils.styleButton(enabled, button);
    }
}
