/*
 * Navigation directions for the device-list action. The id comes from
 * R.id.actionToDeviceListFragment, and the arguments carry one boolean under the key
 * fromSubscription, which the constructor always sets to true.
 */
package renvario;

import android.os.Bundle;

import helpers.HashUtils;

import androidx.navigation.NavDirections;

import ua.branoto.auto.R;

public final class ActionToDeviceListFragment implements NavDirections {
    public final boolean fromSubscription;

    public ActionToDeviceListFragment() {
        this.fromSubscription = true;
    }

    @Override
    public final int getActionId() {
        return R.id.actionToDeviceListFragment;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so a caller can change it without touching this
        // object.
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromSubscription", this.fromSubscription);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToDeviceListFragment)) {
            return false;
        }
        return this.fromSubscription == ((ActionToDeviceListFragment) obj).fromSubscription;
    }

    /**
     * Yields 1 when fromSubscription is true and 0 when it is false, which agrees with equals,
     * since equals compares only that flag.
     */
    @Override
    public final int hashCode() {
        boolean fromSubscription = this.fromSubscription;
        int hash = 1;
        if (!fromSubscription) {
            hash = fromSubscription ? 1 : 0;
        }
        return hash;
    }

    @Override
    public final String toString() {
        return HashUtils.appendField(new StringBuilder("ActionRenvaRioFragmentToDeviceListFragment(fromSubscription="), this.fromSubscription, ')');
    }
}
