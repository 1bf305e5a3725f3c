package app.flow.collectors;

import android.view.View;

import androidx.fragment.app.t_2;

import U4.a_2;
import app.subscription.payment.PaymentScreenCommands;
import app.subscription.payment.SubscriptionStateProvider;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

/**
 * A screen that shows the payment selection sheet (SelectPaymentLayout) over its content: the car
 * events list and the map. The defaults wire the sheet to the screen's payment commands and state.
 */
public interface PaymentBinding {

    /**
     * The pay button runs onPay; while the commands report loading the button is disabled.
     */
    default void setupPaymentCommands(t_2 owner, SelectPaymentLayout layout, PaymentScreenCommands commands, a_2 onPay) {
        BranotoButton payButton = layout.getBinding().content.payButton;
        payButton.setOnClickListener(view -> {
            if (onPay != null) {
                onPay.b();
            }
        });
        commands.observeLoading().e(owner, loading -> payButton.setEnabled(!Boolean.TRUE.equals(loading)));
    }

    /**
     * The sheet is shown while the provider has a selection (a non-null value other than false),
     * and onShown or onHidden runs on each change.
     */
    default void setupPaymentState(t_2 owner, SelectPaymentLayout layout, SubscriptionStateProvider provider, a_2 onShown, a_2 onHidden) {
        provider.observeSelected().e(owner, selected -> {
            boolean shown = selected != null && !Boolean.FALSE.equals(selected);
            layout.setVisibility(shown ? View.VISIBLE : View.GONE);
            a_2 callback = shown ? onShown : onHidden;
            if (callback != null) {
                callback.b();
            }
        });
    }

    /**
     * The screens' common binding of the payment selector: the selector (root, when it is the
     * SelectPaymentLayout) is wired to the view model's commands; while the view model reports the
     * subscription as unpaid (an error) the expired block replaces the content, and a success
     * brings the content back.
     */
    default void bindPaymentSelectorDefault(t_2 owner, View root, View expiredView, CallbackContract viewModel, View content) {
        if (root instanceof SelectPaymentLayout) {
            setupPaymentCommands(owner, (SelectPaymentLayout) root, viewModel, null);
        }
        viewModel.observeError().e(owner, error -> {
            boolean expired = error != null && !Boolean.FALSE.equals(error);
            expiredView.setVisibility(expired ? View.VISIBLE : View.GONE);
            content.setVisibility(expired ? View.GONE : View.VISIBLE);
        });
        viewModel.observeSuccess().e(owner, success -> {
            if (Boolean.TRUE.equals(success)) {
                expiredView.setVisibility(View.GONE);
                content.setVisibility(View.VISIBLE);
            }
        });
    }
}
