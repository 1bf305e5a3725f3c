/*
 * Holds a SelectPaymentLayout root with an action button, a RecyclerView and a title text, all
 * passed in. getRoot returns the SelectPaymentLayout.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindingHolder;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

public final class PaymentRecyclerBinding implements BindingHolder {
    public final SelectPaymentLayout paymentSelector;
    public final BranotoButton actionButton;
    public final RecyclerView itemRecycler;
    public final TextView titleText;

    /**
     * Arguments are stored by position without checks. Nothing here wires the recycler to an
     * adapter or the button to a listener.
     */
    public PaymentRecyclerBinding(SelectPaymentLayout selectPaymentLayout, BranotoButton branotoButton, RecyclerView recyclerView, TextView textView) {
        this.paymentSelector = selectPaymentLayout;
        this.actionButton = branotoButton;
        this.itemRecycler = recyclerView;
        this.titleText = textView;
    }

    @Override
    public View getRoot() {
        return this.paymentSelector;
    }
}
