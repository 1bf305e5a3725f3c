package subscriptionlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.parcel.SubscriptionItem;

/** A row of the subscription list (the current plan's header, a plan card, or the empty state). */
public abstract class SubscriptionBaseViewHolder extends RecyclerView.ViewHolder {
    public SubscriptionBaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(SubscriptionItem item);
}
