/*
 * Binds one row of the subscription list in one of two modes, set by the constructor used: a plan
 * card or a current-plan header, with the other binding and callback left null. bind tests the
 * card binding first and casts the item to match, so each holder must get the item type of its
 * mode; any other item throws ClassCastException. A tap on the row's button goes to the stored
 * callback, if one was given.
 */
package subscriptionlist;

import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import bindings.FrgPerProvider;
import cards.CardBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.parcel.SubscriptionHeader;
import app.parcel.SubscriptionItem;
import ua.branoto.auto.presentation.features.model.subscription.SubscriptionViewState;

/**
 * Either a plan card (a SubscriptionViewState: name, price for the chosen period, device and user
 * limits, the description as HTML; the button chooses the plan) or the header of the current plan
 * (a SubscriptionHeader: name and paid-until date; the button adds a device).
 */
public final class SubscriptionCardViewHolder extends SubscriptionBaseViewHolder {
    public final CardBinding card;
    public final FrgPerProvider header;
    public final Function1 onPlanClick;
    public final Function0 onHeaderClick;

    public SubscriptionCardViewHolder(CardBinding binding, Function1 onClick) {
        super(binding.root);
        this.card = binding;
        this.header = null;
        this.onPlanClick = onClick;
        this.onHeaderClick = null;
    }

    public SubscriptionCardViewHolder(FrgPerProvider binding, Function0 onClick) {
        super(binding.root);
        this.card = null;
        this.header = binding;
        this.onPlanClick = null;
        this.onHeaderClick = onClick;
    }

    @Override
    public void bind(SubscriptionItem item) {
        if (this.card != null) {
            SubscriptionViewState plan = (SubscriptionViewState) item;
            this.card.text1.setText(plan.getName());
            double price = plan.isAnnually() ? plan.getPriceYear() : plan.getPriceMonth();
            // Two decimals with the device locale's separator: 149.5 shows as 149.50, or 149,50 in
            // a comma locale.
            this.card.text2.setText(String.format(Locale.getDefault(), "%.2f", price));
            // Device and user limits as "devices / users", so 3 devices and 5 users show as 3 / 5.
            this.card.text3.setText(String.format(Locale.getDefault(), "%d / %d", plan.getMaxDevices(), plan.getMaxUsers()));
            // With no base URL, the description is loaded as plain HTML text.
            this.card.webView.loadDataWithBaseURL(null, plan.getDescription(), "text/html", "UTF-8", null);
            this.card.button.setEnabled(plan.isEnabled());
            // The listener is set again on each bind, so a recycled row reports the plan it shows
            // now.
            this.card.button.setOnClickListener(view -> {
                if (this.onPlanClick != null) {
                    this.onPlanClick.invoke(plan);
                }
            });
            return;
        }
        // Header mode: the item must be a SubscriptionHeader, and a null date shows as empty text.
        SubscriptionHeader current = (SubscriptionHeader) item;
        ((TextView) this.header.title).setText(current.name);
        ((TextView) this.header.text2).setText(current.date != null ? current.date : "");
        ((View) this.header.button).setOnClickListener(view -> {
            if (this.onHeaderClick != null) {
                this.onHeaderClick.invoke();
            }
        });
    }
}
