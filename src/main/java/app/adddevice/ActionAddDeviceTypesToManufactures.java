/*
 * Maps a navigation action from the device-types screen to the manufacturers screen. It carries
 * the chosen type as one int, stored in the arguments under the key "type". Equality, hash and
 * text are all derived from that int alone.
 */
package app.adddevice;

import android.os.Bundle;

import strings.StringBuilderUtils;

import androidx.navigation.NavDirections;

import ua.branoto.auto.R;

public final class ActionAddDeviceTypesToManufactures implements NavDirections {
    public final int type;

    public ActionAddDeviceTypesToManufactures(int type) {
        this.type = type;
    }

    @Override
    public final int getActionId() {
        return R.id.action_addDeviceTypesFragment_to_addDeviceManufacturesFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", this.type);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ActionAddDeviceTypesToManufactures) && this.type == ((ActionAddDeviceTypesToManufactures) obj).type;
    }

    @Override
    public final int hashCode() {
        // The type itself is the hash, so any two actions that are equal by type share a hash, as
        // equals requires.
        return this.type;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendIntChar(new StringBuilder("ActionAddDeviceTypesFragmentToAddDeviceManufacturesFragment(type="), this.type, ')');
    }
}
