/*
 * Dashboard entry of type DOOR wrapping a list of doors; equality, hash and text all come from
 * that list alone.
 */
package app.device.state;

import util.HashUtils;

import java.util.ArrayList;
import java.util.List;

import V4.i_2;

public final class DeviceDoorIndicatorWrapper implements DashboardItem {
    public final List doors;

    /**
     * Stores the caller's ArrayList reference as is, so later changes to that list show through
     * here and alter the hash.
     */
    public DeviceDoorIndicatorWrapper(ArrayList doors) {
        this.doors = doors;
    }

    @Override
    public final DashboardType getType() {
        return DashboardType.DOOR;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceDoorIndicatorWrapper)) {
            return false;
        }
        return i_2.b(this.doors, ((DeviceDoorIndicatorWrapper) obj).doors);
    }

    @Override
    public final int hashCode() {
        return this.doors.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.finishObject(new StringBuilder("DeviceDoorIndicatorWrapper(doors="), this.doors, ')');
    }
}
