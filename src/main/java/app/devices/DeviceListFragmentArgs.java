/*
 * Carries the device list screen's one boolean argument. fromBundle reads it from a Bundle under
 * the key "fromSubscription", and equality, hashing and the text form all depend only on that
 * flag.
 */
package app.devices;

import android.os.Bundle;

public final class DeviceListFragmentArgs implements androidx.navigation.NavArgs {
    public final boolean fromSubscription;

    public DeviceListFragmentArgs(boolean fromSubscription) {
        this.fromSubscription = fromSubscription;
    }

    public static final DeviceListFragmentArgs fromBundle(Bundle bundle) {
        boolean fromSubscription;
        // The flag is read only when the d1.a_2.u check on this bundle and key passes; otherwise
        // the argument defaults to false.
        if (d1.a_2.u(bundle, "bundle", DeviceListFragmentArgs.class, "fromSubscription")) {
            fromSubscription = bundle.getBoolean("fromSubscription");
        } else {
            fromSubscription = false;
        }
        return new DeviceListFragmentArgs(fromSubscription);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof DeviceListFragmentArgs) && this.fromSubscription == ((DeviceListFragmentArgs) obj).fromSubscription);
    }

    @Override
    public int hashCode() {
        // Yields 1 for true and 0 for false, so equal instances always hash alike.
        boolean fromSubscription = this.fromSubscription;
        if (fromSubscription) {
            return 1;
        }
        return fromSubscription ? 1 : 0;
    }

    @Override
    public String toString() {
        return d1.a_2.o(new StringBuilder("DeviceListFragmentArgs(fromSubscription="), this.fromSubscription, ')');
    }
}
