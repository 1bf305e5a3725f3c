package app.utils;

import androidx.fragment.app.t_2;

import U4.a_2;
import app.flow.collectors.PaymentBinding;
import app.subscription.payment.PaymentScreenCommands;
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

/**
 * The payment screens' binding helpers as called from Java: PaymentBinding's default
 * setupPaymentCommands with its optional pay action (bit 8 of mask leaves it out).
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static void bindWithDefaults$default(PaymentBinding paymentBinding, t_2 owner, SelectPaymentLayout layout,
                                                PaymentScreenCommands commands, a_2 onPay, int mask) {
        paymentBinding.setupPaymentCommands(owner, layout, commands, (mask & 8) != 0 ? null : onPay);
    }
}
