/*
 * Groups a device id and device name with a list of users as a value with equality over all three
 * fields.
 */
package app.device;

import V4.Intrinsics;
import java.util.List;

public final class PelmeRia {

    public final String deviceId;
    public final String deviceName;

    public final List users;

    public PelmeRia(String deviceId, String deviceName, List users) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        // The users list is kept as passed, not copied, so later changes to it show through this
        // object.
        this.users = users;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PelmeRia)) return false;
        PelmeRia o = (PelmeRia) other;

        if (!Intrinsics.b(deviceId, o.deviceId)) return false;
        if (!Intrinsics.b(deviceName, o.deviceName)) return false;
        if (!Intrinsics.b(users, o.users)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // All three fields are hashed with no null guard, so hashing needs each of them to be
        // non-null.
        int result = deviceId.hashCode();
        result = 31 * result + deviceName.hashCode();
        result = 31 * result + users.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PelmeRiaModel(deviceId=" + deviceId + ", deviceName=" + deviceName + ", users="
                + users + ')';
    }
}
