/*
 * Base type for the list's view holders: each subclass fills its view from one SubscriptionItem in
 * bind.
 */
package app.subscription.change;

import android.view.View;

import app.parcel.SubscriptionItem;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public abstract class BaseItemViewHolder extends ViewHolder {
    public abstract void bind(SubscriptionItem wrapper);

    public BaseItemViewHolder(View view) {
        super(view);
    }
}
