/*
 * Holder for items that have nothing to fill in: bind only rejects a null item and leaves the
 * inflated view as it is.
 */
package app.subscription.change;

import android.view.View;

import app.parcel.SubscriptionItem;

import V4.Intrinsics;

public final class EmptyItemViewHolder extends BaseItemViewHolder {

    public EmptyItemViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(SubscriptionItem wrapper) {
        Intrinsics.checkParameterNotNull("wrapper", wrapper);
    }
}
