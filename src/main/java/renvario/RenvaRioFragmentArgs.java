/*
 * Navigation arguments for the single-subscription screen, holding an optional
 * SubscriptionSlotViewState under the key slotModel and the id derived from it. fromBundle
 * rebuilds the arguments from a Bundle. Equality and hashing rest on slotModel alone, which is
 * consistent because subscriptionId is computed from it.
 */
package renvario;

import android.os.Bundle;
import android.os.Parcelable;

import helpers.HashUtils;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import ua.branoto.auto.presentation.features.model.subscription.SubscriptionSlotViewState;

import V4.Intrinsics;

public final class RenvaRioFragmentArgs implements NavArgs {
    public final SubscriptionSlotViewState slotModel;
    /** The id of the slot's subscription (null without a slot). */
    public final String subscriptionId;

    public RenvaRioFragmentArgs(SubscriptionSlotViewState subscriptionSlotViewState) {
        this.slotModel = subscriptionSlotViewState;
        this.subscriptionId = subscriptionSlotViewState != null ? subscriptionSlotViewState.getId() : null;
    }

    public static final RenvaRioFragmentArgs fromBundle(Bundle bundle) {
        SubscriptionSlotViewState subscriptionSlotViewState;
        // A missing slotModel key gives arguments with a null slot and a null id instead of an
        // error.
        if (HashUtils.hasKey(bundle, "bundle", RenvaRioFragmentArgs.class, "slotModel")) {
            // This class check does not depend on the bundle's contents, so it either always
            // passes or always throws UnsupportedOperationException. A key that is present but
            // holds null also gives a null slot.
            if (!Parcelable.class.isAssignableFrom(SubscriptionSlotViewState.class) && !Serializable.class.isAssignableFrom(SubscriptionSlotViewState.class)) {
                throw new UnsupportedOperationException(SubscriptionSlotViewState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            subscriptionSlotViewState = (SubscriptionSlotViewState) bundle.get("slotModel");
        } else {
            subscriptionSlotViewState = null;
        }
        return new RenvaRioFragmentArgs(subscriptionSlotViewState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenvaRioFragmentArgs)) {
            return false;
        }
        if (Intrinsics.areEqual(this.slotModel, ((RenvaRioFragmentArgs) obj).slotModel)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        SubscriptionSlotViewState subscriptionSlotViewState = this.slotModel;
        // A null slot hashes to 0, which matches equals, where two arguments with null slots are
        // equal.
        if (subscriptionSlotViewState == null) {
            return 0;
        }
        return subscriptionSlotViewState.hashCode();
    }

    @Override
    public final String toString() {
        return "RenvaRioFragmentArgs(slotModel=" + this.slotModel + ")";
    }
}
