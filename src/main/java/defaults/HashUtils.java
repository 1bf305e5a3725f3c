package defaults;

import androidx.fragment.app.t_2;

import U4.ActionCallback;
import app.subscription.payment.PaymentLayoutBinder;
import app.subscription.payment.PaymentScreenCommands;
import app.subscription.payment.SelectPaymentLayoutRenderer;
import app.subscription.payment.SelectPaymentRenderer;
import app.subscription.payment.SubscriptionStateProvider;
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

/** The payment sheet's binding, under the names the expired-subscription screen calls. */
public final class HashUtils {
    private HashUtils() {
    }

    public static void attachLayout(t_2 owner, SelectPaymentLayout layout, PaymentScreenCommands commands, ActionCallback onConfirm) {
        PaymentLayoutBinder.attachLayout(owner, layout, commands, onConfirm);
    }

    /** host is the screen the sheet belongs to (the renderer); owner gives the lifecycle. */
    public static void attachLayoutWithActions(Object host, t_2 owner, SelectPaymentLayout layout, SubscriptionStateProvider provider,
                                               ActionCallback onConfirm, ActionCallback onCancel) {
        PaymentLayoutBinder.attachLayoutWithActions(owner, layout, provider, onConfirm, onCancel);
    }

    /**
     * Attaches the sheet through the screen's renderer: with a view model that also selects devices
     * (SubscriptionStateProvider) and a renderer that takes the selection actions, through those;
     * otherwise the plain layout. A null or masked (bit 8) callback does nothing.
     */
    public static void setupPaymentLayout(SelectPaymentRenderer renderer, t_2 owner, SelectPaymentLayout layout,
                                          PaymentScreenCommands commands, ActionCallback onConfirm, int mask) {
        ActionCallback confirm = (mask & 8) != 0 || onConfirm == null ? NO_ACTION : onConfirm;
        if (commands instanceof SubscriptionStateProvider && renderer instanceof SelectPaymentLayoutRenderer) {
            ((SelectPaymentLayoutRenderer) renderer).attachLayoutWithActions(owner, layout, (SubscriptionStateProvider) commands,
                    confirm, NO_ACTION);
        } else {
            renderer.attachLayout(owner, layout, commands, confirm);
        }
    }

    /** The callback of a sheet whose screen needs no action: does nothing. */
    public static final ActionCallback NO_ACTION = () -> kotlin.Unit.INSTANCE;
}
