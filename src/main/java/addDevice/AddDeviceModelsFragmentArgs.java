/*
 * Holds the two int arguments, type and manufacture, that a screen receives in a Bundle.
 * fromBundle checks each key before reading it and throws IllegalArgumentException when either is
 * absent, because neither has a default. equals, hashCode and toString all use both fields.
 */
package addDevice;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.hash.HashUtils;
import strings.StringBuilderUtils;

public final class AddDeviceModelsFragmentArgs implements NavArgs {
    public final int manufacture;
    public final int type;

    /**
     * The constructor takes type first and then manufacture, which is the reverse of the field
     * declaration order, so check the order of arguments at call sites.
     */
    public AddDeviceModelsFragmentArgs(int type, int manufacture) {
        this.type = type;
        this.manufacture = manufacture;
    }

    public static final AddDeviceModelsFragmentArgs fromBundle(Bundle bundle) {
        if (!HashUtils.containsArgument(bundle, "bundle", AddDeviceModelsFragmentArgs.class, "type")) {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        // getInt runs only after the key is known to be present, so a stored 0 is told apart from
        // a missing key, which throws instead.
        int type = bundle.getInt("type");
        if (!bundle.containsKey("manufacture")) {
            throw new IllegalArgumentException("Required argument \"manufacture\" is missing and does not have an android:defaultValue");
        }
        return new AddDeviceModelsFragmentArgs(type, bundle.getInt("manufacture"));
    }

    public final boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        if (!(o2 instanceof AddDeviceModelsFragmentArgs)) {
            return false;
        }
        AddDeviceModelsFragmentArgs addDeviceModelsFragmentArgs = (AddDeviceModelsFragmentArgs) o2;
        return this.type == addDeviceModelsFragmentArgs.type && this.manufacture == addDeviceModelsFragmentArgs.manufacture;
    }

    public final int hashCode() {
        // Example: type 2 and manufacture 7 give 2*31+7 = 69, while the swapped values give 7*31+2
        // = 219, so the hash depends on which field holds which value.
        return (this.type * 31) + this.manufacture;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("AddDeviceModelsFragmentArgs(type=");
        sb2.append(this.type);
        sb2.append(", manufacture=");
        return StringBuilderUtils.appendIntChar(sb2, this.manufacture, ')');
    }
}
