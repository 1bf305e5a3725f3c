/*
 * Immutable alarm-item state holding three things: whether the alarm is new, whether it is
 * loading, and the last device log event, which may be null. Equality compares all three fields,
 * and the hash combines them in the same order, so two states built from equal parts compare
 * equal.
 */
package app.car.info;

import app.device.DeviceLogModel;

public final class AlarmState implements ContentObservable {

    public final boolean isNewAlarm;
    public final boolean isLoading;

    public final DeviceLogModel lastEvent;

    /**
     * Defaults to a new alarm that is not loading and has no last event.
     */
    public AlarmState() {
        this(true, false, null);
    }

    public AlarmState(boolean z, boolean z2, DeviceLogModel request) {
        this.isNewAlarm = z;
        this.isLoading = z2;
        this.lastEvent = request;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlarmState)) {
            return false;
        }
        AlarmState other = (AlarmState) obj;
        if (this.isNewAlarm != other.isNewAlarm) {
            return false;
        }
        if (this.isLoading != other.isLoading) {
            return false;
        }
        if (!V4.i_2.b(this.lastEvent, other.lastEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The booleans count as 1 or 0 and a null event counts as 0. For example, new, not loading
        // and no event gives (1*31+0)*31+0 = 961.
        int j = this.isNewAlarm ? 1 : 0;
        int i3 = this.isLoading ? 1 : 0;
        int b = (((j * 31) + i3) * 31);
        DeviceLogModel item = this.lastEvent;
        return b + (item == null ? 0 : item.hashCode());
    }

    @Override
    public final String toString() {
        return "Alarm(isNewAlarm=" + this.isNewAlarm + ", isLoading=" + this.isLoading + ", lastEvent=" + this.lastEvent + ')';
    }
}
