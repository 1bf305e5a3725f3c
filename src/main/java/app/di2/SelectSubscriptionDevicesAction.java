/*
 * Carries a device count for a navigation action: b() stores it in a Bundle under "devices", a()
 * returns the action's fixed int id, and equality and hashing use that count alone.
 */
package app.di2;

import android.os.Bundle;

import k0.z_2;

import text.StringBuilderUtils;

public final class SelectSubscriptionDevicesAction implements z_2 {
    public final int devices;

    public SelectSubscriptionDevicesAction(int devices) {
        this.devices = devices;
    }

    @Override
    public final Bundle b() {
        Bundle bundle = new Bundle();
        bundle.putInt("devices", this.devices);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectSubscriptionDevicesAction)) {
            return false;
        }
        return this.devices == ((SelectSubscriptionDevicesAction) obj).devices;
    }

    @Override
    public final int a() {
        return 2131362007;
    }

    @Override
    public final int hashCode() {
        // The count is the hash, so devices 3 hashes to 3, which matches equals comparing only
        // this field.
        return this.devices;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendIntChar(new StringBuilder("ActionGlobalIndividualSelectSubscriptionDevicesFragment(devices="), this.devices, ')');
    }
}
