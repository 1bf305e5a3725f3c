/*
 * Holds one track point as an immutable value: coordinates, parking and stop flags, speed and
 * color. equals, hashCode and toString all use these same six fields, so equal instances always
 * hash alike and the class works in hash-based collections.
 */
package app.meldalix;

import app.ui.ViewUtils;

public final class TrackPositionViewState {

    public final boolean isParking;
    public final boolean isStop;
    public final double lat;
    public final double lon;
    public final int color;
    public final int speed;

    public TrackPositionViewState(double lat, double lon, boolean isParking, boolean isStop, int speed, int color) {
        this.lat = lat;
        this.lon = lon;
        this.isParking = isParking;
        this.isStop = isStop;
        this.speed = speed;
        this.color = color;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TrackPositionViewState)) {
            return false;
        }
        TrackPositionViewState other = (TrackPositionViewState) object;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches hashCode, which hashes the raw bits.
        if (Double.compare(this.lat, other.lat) != 0) {
            return false;
        }
        if (Double.compare(this.lon, other.lon) != 0) {
            return false;
        }
        if (this.isParking != other.isParking) {
            return false;
        }
        if (this.isStop != other.isStop) {
            return false;
        }
        if (this.speed != other.speed) {
            return false;
        }
        if (this.color != other.color) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long latBits = Double.doubleToLongBits(lat);
        long lonBits = Double.doubleToLongBits(lon);
        // Each double is folded to an int by XOR of its high and low 32 bits, and the running
        // total is multiplied by 31 before each field is added. For example, lat 0.0, lon 0.0,
        // both flags false, speed 5 and color 2 give ((0 * 31 + 5) * 31) + 2 = 157.
        int result = (((int) (latBits ^ (latBits >>> 32)) * 31) + (int) (lonBits ^ (lonBits >>> 32))) * 31;
        int parkingBit = isParking ? 1 : 0;
        if (parkingBit != 0) {
            parkingBit = 1;
        }
        result = (result + parkingBit) * 31;
        int stopBit = isStop ? 1 : 0;
        return ((result + (stopBit != 0 ? 1 : stopBit)) * 31 + speed) * 31 + color;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TrackPositionViewState(lat=");
        sb.append(lat);
        sb.append(", lon=");
        sb.append(lon);
        sb.append(", isParking=");
        sb.append(isParking);
        sb.append(", isStop=");
        sb.append(isStop);
        sb.append(", speed=");
        sb.append(speed);
        sb.append(", color=");
        return ViewUtils.appendIntChar(sb, color, ')');
    }
}
