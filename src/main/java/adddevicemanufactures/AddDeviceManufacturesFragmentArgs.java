package adddevicemanufactures;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the manufacturers step: the device type picked on the types step, under the key
 * "type" that ActionAddDeviceTypesToManufactures puts.
 */
public final class AddDeviceManufacturesFragmentArgs implements NavArgs {
    public final int manufactureId;

    public AddDeviceManufacturesFragmentArgs(int manufactureId) {
        this.manufactureId = manufactureId;
    }

    /** The argument is required; a bundle without it throws IllegalArgumentException. */
    public static AddDeviceManufacturesFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(AddDeviceManufacturesFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("type")) {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        return new AddDeviceManufacturesFragmentArgs(bundle.getInt("type"));
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AddDeviceManufacturesFragmentArgs && ((AddDeviceManufacturesFragmentArgs) other).manufactureId == this.manufactureId);
    }

    @Override
    public int hashCode() {
        return this.manufactureId;
    }

    @Override
    public String toString() {
        return "AddDeviceManufacturesFragmentArgs(type=" + this.manufactureId + ")";
    }
}
