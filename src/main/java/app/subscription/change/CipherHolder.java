package app.subscription.change;

import android.view.View;

import binding.BindingHolder;

/**
 * View binding of the change-subscription list's header card (CardViewHolder type 0): the card
 * (root, a MaterialCardView), the title and subtitle TextViews and the action button. The views are
 * typed by the holder that reads them.
 */
public final class CipherHolder implements BindingHolder {
    public final Object root;
    public final Object titleView;
    public final Object subtitleView;
    public final Object actionButton;

    public CipherHolder(View root, Object titleView, Object subtitleView, Object actionButton) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
    }

    @Override
    public View getRoot() {
        return (View) this.root;
    }
}
