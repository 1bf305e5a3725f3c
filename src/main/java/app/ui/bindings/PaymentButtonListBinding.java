/*
 * Holds a SelectPaymentLayout root, an action button and a RecyclerView supplied by the caller.
 * getRoot returns the SelectPaymentLayout.
 */
package app.ui.bindings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindingHolder;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

public final class PaymentButtonListBinding implements BindingHolder {
    public final SelectPaymentLayout paymentSelector;
    public final BranotoButton actionButton;
    public final RecyclerView itemRecycler;

    public PaymentButtonListBinding(SelectPaymentLayout selectPaymentLayout, BranotoButton branotoButton, RecyclerView recyclerView) {
        this.paymentSelector = selectPaymentLayout;
        this.actionButton = branotoButton;
        this.itemRecycler = recyclerView;
    }

    @Override
    public View getRoot() {
        // The payment layout is the root here and no separate container field exists, so a null
        // first argument makes getRoot return null.
        return this.paymentSelector;
    }
}
