/*
 * Navigation action to the individual subscription device selection screen, carrying one int
 * argument.
 */
package app.di2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import ua.branoto.auto.R;

public final class ActionIndividualSelectSubscriptionDevices implements NavDirections {

    public final int devices;

    public ActionIndividualSelectSubscriptionDevices(int devices) {
        this.devices = devices;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_individualSelectSubscriptionDevicesFragment2;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call and holds the value under the key "devices", which
        // the destination must read by that same key.
        Bundle bundle = new Bundle();
        bundle.putInt("devices", this.devices);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ActionIndividualSelectSubscriptionDevices)) return false;

        ActionIndividualSelectSubscriptionDevices other = (ActionIndividualSelectSubscriptionDevices) obj;
        return this.devices == other.devices;
    }

    @Override
    public int hashCode() {
        // The int itself serves as the hash, which keeps it consistent with equals, since equals
        // compares only this field.
        return this.devices;
    }

    @Override
    public String toString() {
        return "ActionGlobalIndividualSelectSubscriptionDevicesFragment2(devices=" + this.devices + ')';
    }
}
