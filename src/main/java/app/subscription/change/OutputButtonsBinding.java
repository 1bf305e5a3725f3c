package app.subscription.change;

import android.view.View;

import binding.BindingHolder;

/**
 * View binding of one payment option card of the change-subscription list (CardViewHolder type 1):
 * the card (root, a MaterialCardView), the option name, its price, the description web view, the
 * select button and the "optimal" label above the card. The views are typed by the holder that
 * reads them.
 */
public final class OutputButtonsBinding implements BindingHolder {
    public final Object root;
    public final Object nameView;
    public final Object priceView;
    public final Object descriptionView;
    public final Object selectButton;
    public final Object optimalHeaderView;

    public OutputButtonsBinding(View root, Object nameView, Object priceView, Object descriptionView, Object selectButton,
            Object optimalHeaderView) {
        this.root = root;
        this.nameView = nameView;
        this.priceView = priceView;
        this.descriptionView = descriptionView;
        this.selectButton = selectButton;
        this.optimalHeaderView = optimalHeaderView;
    }

    @Override
    public View getRoot() {
        return (View) this.root;
    }
}
