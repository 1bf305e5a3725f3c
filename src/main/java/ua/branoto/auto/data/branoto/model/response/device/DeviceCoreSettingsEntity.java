/*
 * Maps one JSON object into four nullable, final values: the section_id number, a name, the
 * is_settings_present flag and a description, each with a getter. Gson fills the fields by their
 * @SerializedName keys after the no-argument constructor has set all of them to null, so any key
 * missing from the JSON stays null.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class DeviceCoreSettingsEntity {

    @SerializedName("section_id")
    private final Integer id;

    @SerializedName("name")
    private final String name;

    @SerializedName("is_settings_present")
    private final Boolean isLoaded;

    @SerializedName("description")
    private final String description;

    public DeviceCoreSettingsEntity() {
        // Mask 15 is binary 1111, setting bits 1, 2, 4 and 8, so all four arguments become null.
        this(null, null, null, null, 15, null);
    }

    public DeviceCoreSettingsEntity(
        Integer id,
        String name,
        Boolean isLoaded,
        String description
    ) {
        this.id = id;
        this.name = name;
        this.isLoaded = isLoaded;
        this.description = description;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public DeviceCoreSettingsEntity(
        Integer id,
        String name,
        Boolean isLoaded,
        String description,
        int i,
        DefaultConstructorMarker defaultConstructorMarker
    ) {
        this(
                (i & 1) != 0 ? null : id,
                (i & 2) != 0 ? null : name,
                (i & 4) != 0 ? null : isLoaded,
                (i & 8) != 0 ? null : description
        );
    }

    public final String getDescription() {
        return description;
    }

    public final Integer getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    /**
     * Returns the boxed is_settings_present value, which is null when the key is absent, so
     * unboxing it without a check can throw.
     */
    public final Boolean isLoaded() {
        return isLoaded;
    }

}
