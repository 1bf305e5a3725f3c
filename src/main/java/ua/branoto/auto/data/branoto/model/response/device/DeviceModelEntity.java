/*
 * Holds an id, name, description and device_type integer, each mapped by @SerializedName; fields
 * and keys match DeviceManufacturerEntity exactly, and all start null so keys missing from the
 * JSON stay null.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class DeviceModelEntity {

    @SerializedName("id")
    private final Integer id;

    @SerializedName("name")
    private final String name;

    @SerializedName("description")
    private final String description;

    @SerializedName("device_type")
    private final Integer deviceType;

    public DeviceModelEntity() {
        // With mask 15 (binary 1111) each of the four bit tests is true, so id, name, description
        // and deviceType are all null.
        this(null, null, null, null, 15, null);
    }

    public DeviceModelEntity(
        Integer id,
        String name,
        String description,
        Integer deviceType
    ) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.deviceType = deviceType;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public DeviceModelEntity(
        Integer id,
        String name,
        String description,
        Integer deviceType,
        int i,
        DefaultConstructorMarker defaultConstructorMarker
    ) {
        this(
                (i & 1) != 0 ? null : id,
                (i & 2) != 0 ? null : name,
                (i & 4) != 0 ? null : description,
                (i & 8) != 0 ? null : deviceType
        );
    }

    public final String getDescription() {
        return description;
    }

    public final Integer getDeviceType() {
        return deviceType;
    }

    /**
     * Returns a boxed Integer that is null when "id" was absent; unboxing it to int without a
     * check throws.
     */
    public final Integer getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

}
