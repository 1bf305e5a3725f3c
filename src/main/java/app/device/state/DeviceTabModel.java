/*
 * Holds one device row for a device list: its id, name, type codes, list position and status
 * flags. The constructor rejects a null id or name and fixes kind to DEVICE. copy$default builds a
 * new row that differs only in the online, active and alarm flags, and equals, hashCode and
 * toString all use the ten constructor values.
 */
package app.device.state;

import util.HashUtils;
import runtime.Checks;

public final class DeviceTabModel implements DevicesViewModel {
    public final String id;
    public final String name;
    public final int deviceType;
    public final int viewType;
    public final boolean isOnline;
    public final int listPosition;
    /**
     * hasDivider is the only field that is not final, and it takes part in equals and hashCode, so
     * changing it changes both results.
     */
    public boolean hasDivider;
    public final boolean isActive;
    public final boolean isAlarm;
    public final boolean isExpired;
    /**
     * Not a constructor argument: every instance gets DEVICE, and it is left out of equals,
     * hashCode and toString.
     */
    public final EmailRegistrationViewModel kind;

    public DeviceTabModel(String id, String name, int deviceType, int viewType, boolean isOnline, int listPosition, boolean hasDivider, boolean isActive, boolean isAlarm, boolean isExpired) {
        // hashCode dereferences id directly, so this check keeps a null id from failing later.
        Checks.checkNotNullParameter("id", id);
        Checks.checkNotNullParameter("name", name);
        this.id = id;
        this.name = name;
        this.deviceType = deviceType;
        this.viewType = viewType;
        this.isOnline = isOnline;
        this.listPosition = listPosition;
        this.hasDivider = hasDivider;
        this.isActive = isActive;
        this.isAlarm = isAlarm;
        this.isExpired = isExpired;
        this.kind = EmailRegistrationViewModel.DEVICE;
    }

    // Copies the model; mask bits 16, 128 and 256 keep the current isOnline, isActive and isAlarm,
    // otherwise the given values (false for isActive) are used.
    public static DeviceTabModel copy$default(DeviceTabModel deviceTabModel, boolean online, boolean alarm, int mask) {
        String id = deviceTabModel.id;
        String name = deviceTabModel.name;
        int deviceType = deviceTabModel.deviceType;
        int viewType = deviceTabModel.viewType;
        // Example: with mask 16 the copy keeps the current isOnline and ignores online; with mask
        // 0 it takes online.
        boolean isOnline = (mask & 16) != 0 ? deviceTabModel.isOnline : online;
        int listPosition = deviceTabModel.listPosition;
        boolean hasDivider = deviceTabModel.hasDivider;
        // Worked case: mask 272 (16 + 256) keeps isOnline and isAlarm but clears isActive, while
        // mask 400 (16 + 128 + 256) keeps all three, so the copy equals the original.
        boolean isActive = (mask & 128) != 0 ? deviceTabModel.isActive : false;
        boolean isAlarm = (mask & 256) != 0 ? deviceTabModel.isAlarm : alarm;
        boolean isExpired = deviceTabModel.isExpired;
        deviceTabModel.getClass();
        Checks.checkNotNullParameter("id", id);
        Checks.checkNotNullParameter("name", name);
        return new DeviceTabModel(id, name, deviceType, viewType, isOnline, listPosition, hasDivider, isActive, isAlarm, isExpired);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceTabModel)) {
            return false;
        }
        DeviceTabModel deviceTabModel = (DeviceTabModel) obj;
        // kind is not compared; it is DEVICE for every instance.
        return Checks.areEqual(this.id, deviceTabModel.id) && Checks.areEqual(this.name, deviceTabModel.name) && this.deviceType == deviceTabModel.deviceType && this.viewType == deviceTabModel.viewType && this.isOnline == deviceTabModel.isOnline && this.listPosition == deviceTabModel.listPosition && this.hasDivider == deviceTabModel.hasDivider && this.isActive == deviceTabModel.isActive && this.isAlarm == deviceTabModel.isAlarm && this.isExpired == deviceTabModel.isExpired;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting booleans as 1 or 0,
        // so two rows that are equal also hash equal.
        int result = ((HashUtils.hashCombine(this.id.hashCode() * 31, 31, this.name) + this.deviceType) * 31 + this.viewType) * 31;
        result = ((result + (this.isOnline ? 1 : 0)) * 31 + this.listPosition) * 31;
        result = (result + (this.hasDivider ? 1 : 0)) * 31;
        result = (result + (this.isActive ? 1 : 0)) * 31;
        result = (result + (this.isAlarm ? 1 : 0)) * 31;
        return result + (this.isExpired ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DeviceTabModel(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", deviceType=");
        builder.append(this.deviceType);
        builder.append(", viewType=");
        builder.append(this.viewType);
        builder.append(", isOnline=");
        builder.append(this.isOnline);
        builder.append(", listPosition=");
        builder.append(this.listPosition);
        builder.append(", hasDivider=");
        builder.append(this.hasDivider);
        builder.append(", isActive=");
        builder.append(this.isActive);
        builder.append(", isAlarm=");
        builder.append(this.isAlarm);
        builder.append(", isExpired=");
        // The helper appends the last flag and the closing parenthesis and returns the finished
        // string.
        return HashUtils.finishToString(builder, this.isExpired, ')');
    }
}
