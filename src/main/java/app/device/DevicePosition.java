package app.device;

import V4.Intrinsics;

/**
 * Immutable position fix. radius, time and isParking are boxed and may be null, and a null counts
 * as 0 in hashCode.
 */
public final class DevicePosition {

    public final double lat;
    public final double lon;
    public final Integer radius;
    public final int speed;
    public final Long time;
    public final Boolean isParking;
    /** Whether the device is on the move (not parked) here; null when that is unknown. */
    public final Boolean active;
    /** Where the position came from; null when the server does not say. */
    public final Integer sourceType;
    /** The GPS fix status; null or 0 is a good fix. */
    public final Integer statusCode;
    /** lat, lon and radius (the accuracy circle in metres) under the names the map screens read. */
    public final double latitude;
    public final double longitude;
    public final Integer accuracy;

    public DevicePosition(double lat, double lon, Integer radius, int speed, Long time,
                          Boolean isParking) {
        this.lat = lat;
        this.lon = lon;
        this.radius = radius;
        this.speed = speed;
        this.time = time;
        this.isParking = isParking;
        this.active = isParking == null ? null : !isParking;
        this.sourceType = null;
        this.statusCode = null;
        this.latitude = lat;
        this.longitude = lon;
        this.accuracy = radius;
    }

    /**
     * Builds a new instance with only isParking replaced. old stays as it was, since every field
     * is final.
     */
    public static DevicePosition withIsParking(DevicePosition old, Boolean isParking) {
        return new DevicePosition(old.lat, old.lon, old.radius, old.speed, old.time, isParking);
    }

    /** The same position with the moving flag replaced (parking is its opposite). */
    public static DevicePosition withActive(DevicePosition old, Boolean active) {
        return withIsParking(old, active == null ? null : !active);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DevicePosition)) return false;
        DevicePosition o = (DevicePosition) other;

        // Double.compare is used instead of == so that NaN equals itself and 0.0 differs from
        // -0.0, matching the bit-based hash.
        if (Double.compare(lat, o.lat) != 0) return false;
        if (Double.compare(lon, o.lon) != 0) return false;
        if (!Intrinsics.b(radius, o.radius)) return false;
        if (speed != o.speed) return false;
        if (!Intrinsics.b(time, o.time)) return false;
        if (!Intrinsics.b(isParking, o.isParking)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Folds the 64 bits to 32 by XOR of the high and low halves, which gives the same result
        // as Double.hashCode.
        temp = Double.doubleToLongBits(lat);
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(lon);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (radius == null ? 0 : radius.hashCode());
        result = 31 * result + speed;
        result = 31 * result + (time == null ? 0 : time.hashCode());
        result = 31 * result + (isParking == null ? 0 : isParking.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DevicePositionModel(lat=" + lat + ", lon=" + lon + ", radius=" + radius
                + ", speed=" + speed + ", time=" + time + ", isParking=" + isParking + ')';
    }
}
