package paymentpage;

import android.os.Bundle;

import androidx.lifecycle.E_2;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavArgs;

import ua.branoto.auto.presentation.features.model.payment.PaymentPageModel;

/**
 * The payment page: the page to show (the screen's "payment" navigation argument, read through
 * fromBundle) and, for the add-device flow that keeps it as a view model, the redirect addresses
 * the page hands back (paymentUri) and whether the page is open.
 */
public final class PaymentPageViewModel extends ViewModel implements NavArgs {
    public PaymentPageModel payment;
    public final E_2 paymentUri = new E_2(1);
    public boolean isPaymentOpened;

    public PaymentPageViewModel() {
    }

    public PaymentPageViewModel(PaymentPageModel payment) {
        this.payment = payment;
    }

    /** The required, non-null "payment" argument; otherwise IllegalArgumentException. */
    public static PaymentPageViewModel fromBundle(Bundle bundle) {
        bundle.setClassLoader(PaymentPageViewModel.class.getClassLoader());
        PaymentPageModel payment = bundle.containsKey("payment") ? (PaymentPageModel) bundle.getParcelable("payment") : null;
        if (payment == null) {
            throw new IllegalArgumentException("Required argument \"payment\" is missing or null");
        }
        return new PaymentPageViewModel(payment);
    }

    public Bundle toBundle() {
        Bundle result = new Bundle();
        result.putParcelable("payment", this.payment);
        return result;
    }
}
