package app.paywidget;

import androidx.fragment.app.t_2;

import U4.ActionCallback;

import app.subscription.payment.PaymentScreenCommands;
import app.subscription.payment.SelectPaymentRenderer;
import app.subscription.payment.SubscriptionStateProvider;

import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

/**
 * The payment sheet's binding under the names the settings screen calls (see defaults.HashUtils):
 * attachLayoutSharedFlow binds the plain sheet, attachLayoutFlow the sheet with its selection
 * actions, attachLayoutDefaults lets the screen's renderer choose.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static void attachLayoutSharedFlow(t_2 owner, SelectPaymentLayout layout, PaymentScreenCommands commands,
            ActionCallback onSelect) {
        defaults.HashUtils.attachLayout(owner, layout, commands, onSelect);
    }

    public static void attachLayoutFlow(Object host, t_2 owner, SelectPaymentLayout layout,
            SubscriptionStateProvider provider, ActionCallback onSubscribe, ActionCallback onCheckStatus) {
        defaults.HashUtils.attachLayoutWithActions(host, owner, layout, provider, onSubscribe, onCheckStatus);
    }

    /**
     * Binds the sheet through renderer when the view model gives the screen's payment commands;
     * mask is the Kotlin default-argument mask of the callback (bit 8: none).
     */
    public static void attachLayoutDefaults(SelectPaymentRenderer renderer, t_2 owner, SelectPaymentLayout layout,
            Object viewModel, ActionCallback onConfirm, int mask) {
        if (viewModel instanceof PaymentScreenCommands) {
            defaults.HashUtils.setupPaymentLayout(renderer, owner, layout, (PaymentScreenCommands) viewModel, onConfirm,
                    mask);
        }
    }
}
