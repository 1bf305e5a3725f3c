/*
 * Turns the screen's one int argument into a typed object and back. fromBundle reads and checks
 * the "devices" key, and toBundle writes it under the same key. Equality, hashing and toString all
 * depend on that single value.
 */
package individualselect;

import android.os.Bundle;

/**
 * Navigation arguments of the screen: its single required "devices" argument.
 */
public final class IndividualSelectArgs implements androidx.navigation.NavArgs {
    public final int devices;

    public IndividualSelectArgs(int devices) {
        this.devices = devices;
    }

    /** The argument must be present, otherwise IllegalArgumentException. */
    public static IndividualSelectArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(IndividualSelectArgs.class.getClassLoader());
        // The key check has to come before getInt, because getInt returns 0 for a missing key, and
        // that 0 would be accepted as if it were a real value.
        if (!bundle.containsKey("devices")) {
            throw new IllegalArgumentException("Required argument \"devices\" is missing and does not have an android:defaultValue");
        }
        return new IndividualSelectArgs(bundle.getInt("devices"));
    }

    public Bundle toBundle() {
        Bundle result = new Bundle();
        result.putInt("devices", this.devices);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof IndividualSelectArgs && java.util.Objects.equals(this.devices, ((IndividualSelectArgs) obj).devices));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.devices);
    }

    @Override
    public String toString() {
        return "IndividualSelectArgs(devices=" + this.devices + ")";
    }
}
