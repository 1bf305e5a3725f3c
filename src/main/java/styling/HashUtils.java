package styling;

import U4.ActionCallback;

import androidx.fragment.app.Fragment;

import app.subscription.payment.PaymentLayoutBinder;
import app.subscription.payment.PaymentScreenCommands;

import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

/** The payment devices screen's payment layout binding. */
public final class HashUtils {
    private HashUtils() {
    }

    /** Binds the payment layout to the screen's payment commands; see PaymentLayoutBinder. */
    public static void bindSelectPaymentLayout(Fragment owner, SelectPaymentLayout layout, PaymentScreenCommands commands,
            ActionCallback onConfirm) {
        PaymentLayoutBinder.attachLayout(owner, layout, commands, onConfirm);
    }
}
