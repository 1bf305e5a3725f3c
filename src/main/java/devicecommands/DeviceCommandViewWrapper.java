/*
 * Wraps a DeviceCommandModel as a list item, adding an int type, a space flag and loading and
 * blocked flags. copyWith changes only the loading and blocked flags and keeps the command, type
 * and space. Equality and hashing cover all five fields, so changing either flag yields an item
 * that is not equal to the old one.
 */
package devicecommands;

import util.HashUtils;
import runtime.Checks;

public final class DeviceCommandViewWrapper implements ListItem {

    public final DeviceCommandModel deviceCommandModel;
    public final int type;
    public final boolean space;
    public final boolean isLoading;
    public final boolean isBlocked;

    public DeviceCommandViewWrapper(DeviceCommandModel deviceCommandModel, int type, boolean space, boolean isLoading, boolean isBlocked) {
        this.deviceCommandModel = deviceCommandModel;
        this.type = type;
        this.space = space;
        this.isLoading = isLoading;
        this.isBlocked = isBlocked;
    }

    // Copy that only replaces the loading and blocked flags.
    public static DeviceCommandViewWrapper copyWith(DeviceCommandViewWrapper wrapper, boolean isLoading, boolean isBlocked) {
        DeviceCommandModel deviceCommandModel = wrapper.deviceCommandModel;
        int type = wrapper.type;
        boolean space = wrapper.space;
        Checks.checkNotNull("deviceCommandModel", deviceCommandModel);
        return new DeviceCommandViewWrapper(deviceCommandModel, type, space, isLoading, isBlocked);
    }

    @Override
    public final int hashCode() {
        // Example: model hash 1, type 2, space true, isLoading false and isBlocked true give (1*31
        // + 2)*31 = 1023, then (1023 + 1)*31 = 31744, then 31744*31 = 984064, and adding 1 gives
        // 984065.
        int withType = (this.deviceCommandModel.hashCode() * 31 + this.type) * 31;
        int withSpace = (withType + (this.space ? 1 : 0)) * 31;
        int withLoading = (withSpace + (this.isLoading ? 1 : 0)) * 31;
        return withLoading + (this.isBlocked ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceCommandViewWrapper(deviceCommandModel=");
        sb.append(this.deviceCommandModel);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", space=");
        sb.append(this.space);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", isBlocked=");
        return HashUtils.appendBooleanChar(sb, this.isBlocked, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceCommandViewWrapper)) {
            return false;
        }
        DeviceCommandViewWrapper other = (DeviceCommandViewWrapper) obj;
        if (!Checks.areEqual(this.deviceCommandModel, other.deviceCommandModel)) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        if (this.space != other.space) {
            return false;
        }
        // Both flags must match; a difference in isLoading alone already returns false below.
        if (this.isLoading == other.isLoading) {
            return this.isBlocked == other.isBlocked;
        }
        return false;
    }
}
