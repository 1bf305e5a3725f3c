/*
 * Holds a name string and a type integer; with no @SerializedName on either field, Gson takes
 * their keys from the field names.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

@Keep
public final class DeviceTypeEntity {

    private final String name;

    private final Integer type;

    public DeviceTypeEntity() {
        // Mask 3 is binary 11, nulling both name and type.
        this(null, null, 3, null);
    }

    public DeviceTypeEntity(String name, Integer type) {
        this.name = name;
        this.type = type;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public DeviceTypeEntity(
        String name,
        Integer type,
        int i,
        DefaultConstructorMarker defaultConstructorMarker
    ) {
        this(
                (i & 1) != 0 ? null : name,
                (i & 2) != 0 ? null : type
        );
    }

    public final String getName() {
        return name;
    }

    /**
     * Returns the boxed type, which is null if the key was missing.
     */
    public final Integer getType() {
        return type;
    }

}
