package payment;

import androidx.fragment.app.t_2;

import U4.ActionCallback;
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

/**
 * A payment layout host for the individual plan; its layout also confirms or cancels the device
 * selection.
 */
public interface IndividualPaymentLayoutHost extends PaymentLayoutHost {
    void attachIndividualLayout(t_2 fragment, SelectPaymentLayout layout, IndividualPaymentViewModel viewModel,
                                ActionCallback onConfirm, ActionCallback onCancel);
}
