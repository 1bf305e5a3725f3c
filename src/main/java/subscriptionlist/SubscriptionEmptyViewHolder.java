package subscriptionlist;

import android.widget.LinearLayout;

import app.parcel.SubscriptionItem;

/** The subscription list's empty state: a fixed title and text, nothing to bind. */
public final class SubscriptionEmptyViewHolder extends SubscriptionBaseViewHolder {
    public final LinearLayout root;

    public SubscriptionEmptyViewHolder(LinearLayout root) {
        super(root);
        this.root = root;
    }

    @Override
    public void bind(SubscriptionItem item) {
        // The layout's texts are fixed.
    }
}
