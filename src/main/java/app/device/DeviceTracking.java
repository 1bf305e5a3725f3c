/*
 * Describes one tracked point: fixed coordinates and speed, plus a time, speed category, and stop
 * and parking flags that stay writable after construction.
 */
package app.device;

import V4.Intrinsics;

public final class DeviceTracking {

    public final double lat;
    public final double lon;
    public final int speed;

    /**
     * These four fields are public and mutable yet feed equals and hashCode, so they must not
     * change while the object is a key in a hash-based collection, or lookups miss it.
     */
    public long time;
    public SpeedType speedType;
    public boolean isStop;
    public boolean isParking;

    public DeviceTracking(double lat, double lon, int speed, long time,
                          SpeedType speedType, boolean isStop, boolean isParking) {
        Intrinsics.g("speedType", speedType);
        this.lat = lat;
        this.lon = lon;
        this.speed = speed;
        this.time = time;
        this.speedType = speedType;
        this.isStop = isStop;
        this.isParking = isParking;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceTracking)) return false;
        DeviceTracking o = (DeviceTracking) other;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(lat, o.lat) != 0) return false;
        if (Double.compare(lon, o.lon) != 0) return false;
        if (speed != o.speed) return false;
        if (time != o.time) return false;
        if (speedType != o.speedType) return false;
        if (isStop != o.isStop) return false;
        if (isParking != o.isParking) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(lat);
        // Each double and the long time fold their 64 bits by XOR of the upper and lower halves,
        // the same mix that Double.hashCode and Long.hashCode use.
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(lon);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + speed;
        result = 31 * result + (int) (time ^ (time >>> 32));
        // speedType is hashed directly, so hashing needs a non-null speedType.
        result = 31 * result + speedType.hashCode();
        result = 31 * result + (isStop ? 1 : 0);
        result = 31 * result + (isParking ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DeviceTrackingModel(lat=" + lat + ", lon=" + lon + ", speed=" + speed + ", time="
                + time + ", speedType=" + speedType + ", isStop=" + isStop + ", isParking="
                + isParking + ')';
    }
}
