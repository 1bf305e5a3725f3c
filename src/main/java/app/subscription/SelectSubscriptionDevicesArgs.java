/*
 * Carries the subscription handed to the select-devices screen as a navigation argument.
 * fromBundle rebuilds it from a Bundle and throws rather than return an instance without one.
 * Equality, hashing and the string form depend only on that one field.
 */
package app.subscription;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import V4.Intrinsics;
import app.util.AppHelpers;

import ua.branoto.auto.presentation.features.model.subscription.SubscriptionViewState;

public final class SelectSubscriptionDevicesArgs implements NavArgs {
    public final SubscriptionViewState subscription;

    public SelectSubscriptionDevicesArgs(SubscriptionViewState subscription) {
        this.subscription = subscription;
    }

    public static final SelectSubscriptionDevicesArgs fromBundle(Bundle bundle) {
        // Three failures are checked in turn: HashUtils.containsArgument reporting no
        // "subscription" entry, a type that is neither Parcelable nor Serializable, and a stored
        // null. Each of them throws.
        if (!app.util.HashUtils.containsArgument(bundle, "bundle", SelectSubscriptionDevicesArgs.class, "subscription")) {
            throw new IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(SubscriptionViewState.class)
                && !Serializable.class.isAssignableFrom(SubscriptionViewState.class)) {
            throw new UnsupportedOperationException(SubscriptionViewState.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // bundle.get returns an Object, so a value of another type stored under this key fails the
        // cast here.
        SubscriptionViewState subscription = (SubscriptionViewState) bundle.get("subscription");
        if (subscription == null) {
            throw new IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.");
        }
        return new SelectSubscriptionDevicesArgs(subscription);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectSubscriptionDevicesArgs)) {
            return false;
        }
        SelectSubscriptionDevicesArgs other = (SelectSubscriptionDevicesArgs) obj;
        if (!Intrinsics.b(this.subscription, other.subscription)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, which compares only subscription, so equal args hash alike.
        return this.subscription.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectSubscriptionDevicesFragmentArgs(subscription=" + this.subscription + ")";
    }
}
