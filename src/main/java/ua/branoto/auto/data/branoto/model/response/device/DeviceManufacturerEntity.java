/*
 * Holds an id, name, description and a device_type number that Gson reads from their
 * @SerializedName keys. Every field is final, starts null through the no-argument constructor and
 * has only a getter.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class DeviceManufacturerEntity {

    @SerializedName("id")
    private final Integer id;

    @SerializedName("name")
    private final String name;

    @SerializedName("description")
    private final String description;

    @SerializedName("device_type")
    private final Integer deviceType;

    public DeviceManufacturerEntity() {
        // Mask 15 sets bits 1, 2, 4 and 8, nulling id, name, description and deviceType in that
        // order.
        this(null, null, null, null, 15, null);
    }

    public DeviceManufacturerEntity(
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
    public DeviceManufacturerEntity(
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

    /**
     * Returns the raw device_type integer; nothing here checks it against any list of types.
     */
    public final Integer getDeviceType() {
        return deviceType;
    }

    public final Integer getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

}
