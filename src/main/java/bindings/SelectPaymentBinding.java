package bindings;

import android.view.View;

import binding.BindingHolder;
import geozone.GeozoneMapHolder;
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

/**
 * View binding of the payment selection sheet (layout select_payment): the layout itself and the
 * binding of its content.
 */
public final class SelectPaymentBinding implements BindingHolder {
    public final SelectPaymentLayout rootView;
    public final GeozoneMapHolder content;

    public SelectPaymentBinding(SelectPaymentLayout rootView, GeozoneMapHolder content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
