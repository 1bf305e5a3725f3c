/*
 * Holds lat, lon, speed and time as boxed Double, Double, Integer and Long. None of the fields
 * carries @SerializedName, so Gson matches JSON keys against the field names through its naming
 * policy.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

@Keep
public final class DeviceTrackingEntity {

    private final Double lat;

    private final Double lon;

    private final Integer speed;

    private final Long time;

    public DeviceTrackingEntity() {
        // Mask 15 sets bits 1, 2, 4 and 8, so lat, lon, speed and time all start null.
        this(null, null, null, null, 15, null);
    }

    public DeviceTrackingEntity(
        Double lat,
        Double lon,
        Integer speed,
        Long time
    ) {
        this.lat = lat;
        this.lon = lon;
        this.speed = speed;
        this.time = time;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public DeviceTrackingEntity(
        Double lat,
        Double lon,
        Integer speed,
        Long time,
        int i,
        DefaultConstructorMarker defaultConstructorMarker
    ) {
        this(
                (i & 1) != 0 ? null : lat,
                (i & 2) != 0 ? null : lon,
                (i & 4) != 0 ? null : speed,
                (i & 8) != 0 ? null : time
        );
    }

    public final Double getLat() {
        return lat;
    }

    public final Double getLon() {
        return lon;
    }

    public final Integer getSpeed() {
        return speed;
    }

    /**
     * Returns the time as a boxed Long, null when the key was absent.
     */
    public final Long getTime() {
        return time;
    }
}
