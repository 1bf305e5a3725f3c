/*
 * State for a device that has no sharing users and holds only the device name. Two instances are
 * equal when their names match, null included.
 */
package app.device.users;

import app.ui.ViewUtils;

import V4.Intrinsics;

public final class EmptyUsers extends SubscriptionState {
    public final String deviceName;

    public EmptyUsers(String str) {
        this.deviceName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyUsers)) {
            return false;
        }
        return Intrinsics.b(this.deviceName, ((EmptyUsers) obj).deviceName);
    }

    @Override
    public final int hashCode() {
        String str = this.deviceName;
        // A null name hashes to 0, which stays consistent with equals treating two null names as
        // equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        // Printed with the label Empty.
        return ViewUtils.appendStringChar(new StringBuilder("Empty(deviceName="), this.deviceName, ')');
    }
}
