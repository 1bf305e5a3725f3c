package paymentui;

import android.content.DialogInterface;

import androidx.fragment.app.t_2;
import androidx.lifecycle.LiveData;

import app.car.info.CarInfoViewModel;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import payment.PaymentHost;
import payment.PaymentMethods;
import payment.PaymentResult;

import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

/**
 * The car screen's payment layout glue: payment outcomes and method choices the view model posts
 * are shown as dialogs over the screen, through the screen's {@link PaymentHost}.
 */
public final class PaymentLayoutDelegate {
    private PaymentLayoutDelegate() {
    }

    /** Shows the outcome of a payment; onDismiss runs when the dialog is closed. */
    public static void showPaymentResult(t_2 fragment, SelectPaymentLayout layout, PaymentResult result,
            U4.a_2 onDismiss) {
        String message = result.message != null ? result.message
                : fragment.getString(result.isSuccess ? android.R.string.ok : android.R.string.cancel);
        new MaterialAlertDialogBuilder(fragment.requireContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .setOnDismissListener(dialog -> {
                    if (onDismiss != null) {
                        onDismiss.b();
                    }
                })
                .show();
    }

    /**
     * Lets the user pick one of the payment methods: a confirmed pick is stored as the selected
     * method and onConfirm runs; cancelling runs onDismiss.
     */
    public static void showPaymentMethods(PaymentHost host, t_2 fragment, SelectPaymentLayout layout,
            PaymentMethods methods, U4.a_2 onConfirm, U4.a_2 onDismiss) {
        String[] names = methods.methods.toArray(new String[0]);
        int[] choice = {methods.selectedIndex};
        new MaterialAlertDialogBuilder(fragment.requireContext())
                .setSingleChoiceItems(names, methods.selectedIndex, (dialog, which) -> choice[0] = which)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    methods.selectedIndex = choice[0];
                    if (onConfirm != null) {
                        onConfirm.b();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (DialogInterface dialog, int which) -> {
                    if (onDismiss != null) {
                        onDismiss.b();
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (onDismiss != null) {
                        onDismiss.b();
                    }
                })
                .show();
    }

    /**
     * Binds the payment layout to the view model: each payment outcome or method choice the view
     * model posts is shown through host. A picked method starts the payment. mask is the Kotlin
     * default-argument mask (bit 3, 8: no callback).
     */
    public static void bindPayment(PaymentHost host, t_2 fragment, SelectPaymentLayout layout, Object viewModel,
            U4.a_2 callback, int mask) {
        if (!(viewModel instanceof CarInfoViewModel)) {
            return;
        }
        CarInfoViewModel carViewModel = (CarInfoViewModel) viewModel;
        U4.a_2 onDone = (mask & 8) != 0 ? null : callback;
        ((LiveData<Object>) carViewModel.payment).observe(fragment.getViewLifecycleOwner(), value -> {
            if (value instanceof PaymentResult) {
                host.showPaymentResult(fragment, layout, (PaymentResult) value, onDone);
            } else if (value instanceof PaymentMethods) {
                host.showPaymentMethods(fragment, layout, (PaymentMethods) value, () -> {
                    carViewModel.startPayment();
                    return kotlin.Unit.INSTANCE;
                }, onDone);
            }
        });
    }
}
