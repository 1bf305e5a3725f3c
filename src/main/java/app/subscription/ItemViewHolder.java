/*
 * Base class for the subscription list holders: each subclass fills its views from one list item
 * in bind.
 */
package app.subscription;

import android.view.View;

import app.parcel.SubscriptionViewState2;

public abstract class ItemViewHolder extends q0.e0_2 {
    public abstract void bind(SubscriptionViewState2 item);

    public ItemViewHolder(View context) {
        super(context);
    }
}
