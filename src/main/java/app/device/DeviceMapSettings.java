/*
 * Holds map display settings as an immutable value: stop and parking durations, warning and alarm
 * speeds, and whether geozones appear on the map and on tracks. Equality and hash cover all six
 * fields.
 */
package app.device;

public final class DeviceMapSettings {

    public final int stopDuration;
    public final int parkingDuration;
    public final int warnSpeed;
    public final int alarmSpeed;

    public final boolean showGeozonesOnMap;
    public final boolean showGeozonesOnTrack;

    public DeviceMapSettings(int stopDuration, int parkingDuration, int warnSpeed,
                             int alarmSpeed, boolean showGeozonesOnMap, boolean showGeozonesOnTrack) {
        this.stopDuration = stopDuration;
        this.parkingDuration = parkingDuration;
        this.warnSpeed = warnSpeed;
        this.alarmSpeed = alarmSpeed;
        this.showGeozonesOnMap = showGeozonesOnMap;
        this.showGeozonesOnTrack = showGeozonesOnTrack;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceMapSettings)) return false;
        DeviceMapSettings o = (DeviceMapSettings) other;

        // Int fields compare by value, so settings with identical numbers and flags are
        // interchangeable as map keys.
        if (stopDuration != o.stopDuration) return false;
        if (parkingDuration != o.parkingDuration) return false;
        if (warnSpeed != o.warnSpeed) return false;
        if (alarmSpeed != o.alarmSpeed) return false;
        if (showGeozonesOnMap != o.showGeozonesOnMap) return false;
        if (showGeozonesOnTrack != o.showGeozonesOnTrack) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31 and booleans as 1 or 0. For
        // example, durations 1 and 2, speeds 3 and 4, and flags true and false give 1, 33, 1026,
        // 31810, 986111 and finally 30569441.
        int result = stopDuration;
        result = 31 * result + parkingDuration;
        result = 31 * result + warnSpeed;
        result = 31 * result + alarmSpeed;
        result = 31 * result + (showGeozonesOnMap ? 1 : 0);
        result = 31 * result + (showGeozonesOnTrack ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, in declaration order, under the label DeviceMapSettingsModel.
        return "DeviceMapSettingsModel(stopDuration=" + stopDuration + ", parkingDuration="
                + parkingDuration + ", warnSpeed=" + warnSpeed + ", alarmSpeed=" + alarmSpeed
                + ", showGeozonesOnMap=" + showGeozonesOnMap + ", showGeozonesOnTrack="
                + showGeozonesOnTrack + ')';
    }
}
