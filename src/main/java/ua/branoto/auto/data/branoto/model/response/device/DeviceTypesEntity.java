/*
 * Holds an id, name and description read through @SerializedName keys of the same names; unlike
 * DeviceTypeEntity, whose keys come from field names, each key here is fixed by annotation, so
 * renaming a field does not change the JSON key.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class DeviceTypesEntity {

    @SerializedName("id")
    private final Integer id;

    @SerializedName("name")
    private final String name;

    @SerializedName("description")
    private final String description;

    public DeviceTypesEntity() {
        // Mask 7 sets bits 1, 2 and 4, nulling id, name and description.
        this(null, null, null, 7, null);
    }

    public DeviceTypesEntity(
        Integer id,
        String name,
        String description
    ) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public DeviceTypesEntity(
        Integer id,
        String name,
        String description,
        int i,
        DefaultConstructorMarker defaultConstructorMarker
    ) {
        this(
                (i & 1) != 0 ? null : id,
                (i & 2) != 0 ? null : name,
                (i & 4) != 0 ? null : description
        );
    }

    public final String getDescription() {
        return description;
    }

    /**
     * Returns the boxed id, or null when "id" was absent from the JSON.
     */
    public final Integer getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

}
