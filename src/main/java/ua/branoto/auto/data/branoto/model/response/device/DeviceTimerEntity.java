/*
 * Holds two boxed integers, a type and a duration, read by Gson from the "type" and "duration"
 * keys; no unit or range is checked here, and either may be null.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class DeviceTimerEntity {

    @SerializedName("type")
    private final Integer type;

    @SerializedName("duration")
    private final Integer duration;

    public DeviceTimerEntity() {
        // Mask 3 sets bits 1 and 2, so both type and duration start as null.
        this(null, null, 3, null);
    }

    public DeviceTimerEntity(
        Integer type,
        Integer duration
    ) {
        this.type = type;
        this.duration = duration;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public DeviceTimerEntity(
        Integer type,
        Integer duration,
        int i,
        DefaultConstructorMarker defaultConstructorMarker
    ) {
        this(
                (i & 1) != 0 ? null : type,
                (i & 2) != 0 ? null : duration
        );
    }

    /**
     * Unboxing the result without a null check throws when "duration" was absent.
     */
    public final Integer getDuration() {
        return duration;
    }

    public final Integer getType() {
        return type;
    }

}
