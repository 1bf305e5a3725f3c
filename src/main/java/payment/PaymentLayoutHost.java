package payment;

import androidx.fragment.app.t_2;

import U4.ActionCallback;
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

/**
 * A screen that shows the payment layout and binds it to its payment view model.
 */
public interface PaymentLayoutHost {
    void attachLayout(t_2 fragment, SelectPaymentLayout layout, PaymentViewModel viewModel, ActionCallback callback);
}
