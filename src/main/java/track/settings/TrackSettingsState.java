/*
 * Immutable snapshot of four map settings: stop and parking times and the warning and alarm
 * speeds, built by saveSettings from a DeviceMapSettings, with warmSpeed receiving its warnSpeed.
 * Equality compares all four ints, and hashCode folds them in order with factor 31.
 */
package track.settings;

import app.ui.ViewUtils;

public final class TrackSettingsState extends TrackSettingsEvent {
    public final int stopTime;
    public final int parkingTime;
    public final int warmSpeed;
    public final int alarmSpeed;

    public TrackSettingsState(int stopTime, int parkingTime, int warmSpeed, int alarmSpeed) {
        this.stopTime = stopTime;
        this.parkingTime = parkingTime;
        this.warmSpeed = warmSpeed;
        this.alarmSpeed = alarmSpeed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackSettingsState)) {
            return false;
        }
        TrackSettingsState trackSettingsState = (TrackSettingsState) obj;
        if (this.stopTime != trackSettingsState.stopTime) {
            return false;
        }
        if (this.parkingTime != trackSettingsState.parkingTime) {
            return false;
        }
        if (this.warmSpeed != trackSettingsState.warmSpeed) {
            return false;
        }
        return this.alarmSpeed == trackSettingsState.alarmSpeed;
    }

    @Override
    public final int hashCode() {
        // Example: stopTime 1, parkingTime 2, warmSpeed 3 and alarmSpeed 4 hash to ((1 * 31 + 2) *
        // 31 + 3) * 31 + 4 = 31810.
        return (((((this.stopTime * 31) + this.parkingTime) * 31) + this.warmSpeed) * 31) + this.alarmSpeed;
    }

    @Override
    public final String toString() {
        // The text starts with "Settings(" rather than the class name.
        StringBuilder sb = new StringBuilder("Settings(stopTime=");
        sb.append(this.stopTime);
        sb.append(", parkingTime=");
        sb.append(this.parkingTime);
        sb.append(", warmSpeed=");
        sb.append(this.warmSpeed);
        sb.append(", alarmSpeed=");
        return ViewUtils.appendIntChar(sb, this.alarmSpeed, ')');
    }
}
