package paymenthelpers;

import android.view.View;

import androidx.fragment.app.t_2;

import U4.ActionCallback;
import app.subscription.payment.PaymentLayoutBinder;
import payment.IndividualPaymentLayoutHost;
import payment.IndividualPaymentViewModel;
import payment.PaymentLayoutHost;
import payment.PaymentViewModel;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

/** The payment sheet's binding, under the names the subscription settings screens call. */
public final class PaymentLayouts {
    private PaymentLayouts() {
    }

    public static void attach(t_2 fragment, SelectPaymentLayout layout, PaymentViewModel viewModel, ActionCallback callback) {
        PaymentLayoutBinder.attachLayout(fragment, layout, viewModel, callback);
    }

    /** host is the screen the sheet belongs to; fragment gives the lifecycle. */
    public static void attachIndividual(Object host, t_2 fragment, SelectPaymentLayout layout, IndividualPaymentViewModel viewModel,
                                        ActionCallback onConfirm, ActionCallback onCancel) {
        PaymentLayoutBinder.attachLayoutWithActions(fragment, layout, viewModel, onConfirm, onCancel);
    }

    /**
     * Attaches through the screen's host: the individual form when both the host and the view model
     * support it, the plain one otherwise. A masked (bit 8) callback does nothing.
     */
    public static void attachWithDefaults(PaymentLayoutHost host, t_2 owner, View root, PaymentViewModel viewModel,
                                          ActionCallback callback, int mask) {
        SelectPaymentLayout layout = (SelectPaymentLayout) root;
        ActionCallback confirm = (mask & 8) != 0 || callback == null ? defaults.HashUtils.NO_ACTION : callback;
        if (host instanceof IndividualPaymentLayoutHost && viewModel instanceof IndividualPaymentViewModel) {
            ((IndividualPaymentLayoutHost) host).attachIndividualLayout(owner, layout, (IndividualPaymentViewModel) viewModel,
                    confirm, defaults.HashUtils.NO_ACTION);
        } else {
            host.attachLayout(owner, layout, viewModel, confirm);
        }
    }

    /** Shows or ends the button's loading state. */
    public static void setButtonLoading(boolean loading, BranotoButton button) {
        button.setLoading(loading);
    }
}
