/*
 * Immutable holder for one geozone decoded from JSON by Gson, whose SerializedName keys tie each
 * field to a response key, with per-zone flags nested in a GeozoneSettingsEntity. Every field is a
 * boxed or reference type, so any value can be null, and the getters return the stored values as
 * they are. The class has no no-argument constructor, so Gson builds it without running a
 * constructor, and any key absent from the JSON leaves its field null.
 */
package ua.branoto.auto.data.branoto.model.response.geo;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class GeozoneEntity {

    @SerializedName("id")
    private final String id;

    @SerializedName("name")
    private final String name;

    @SerializedName("description")
    private final String description;

    @SerializedName("radius")
    private final Integer radius;

    @SerializedName("color")
    private final Integer color;

    /**
     * Filled from the key center_lat, not lat; center_lon feeds lon the same way.
     */
    @SerializedName("center_lat")
    private final Double lat;

    @SerializedName("center_lon")
    private final Double lon;

    @SerializedName("settings")
    private final GeozoneSettingsEntity settings;

    public GeozoneEntity(
        String id,
        String name,
        String description,
        Integer radius,
        Integer color,
        Double lat,
        Double lon,
        GeozoneSettingsEntity settings
    ) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.radius = radius;
        this.color = color;
        this.lat = lat;
        this.lon = lon;
        this.settings = settings;
    }

    // Every argument whose bit is set in mask is replaced by null.
    public GeozoneEntity(String id, String name, String description, Integer radius, Integer color, Double lat, Double lon, GeozoneSettingsEntity settings, int mask, DefaultConstructorMarker marker) {
        // Bits 2 to 128 map in order to name through settings, so a mask of 6 nulls name and
        // description; no bit is tested for id, which is passed as given.
        this(id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : description, (mask & 8) != 0 ? null : radius, (mask & 16) != 0 ? null : color, (mask & 32) != 0 ? null : lat, (mask & 64) != 0 ? null : lon, (mask & 128) != 0 ? null : settings);
    }

    public final Integer getColor() {
        return this.color;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final Double getLat() {
        return this.lat;
    }

    public final Double getLon() {
        return this.lon;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getRadius() {
        return this.radius;
    }

    public final GeozoneSettingsEntity getSettings() {
        return this.settings;
    }
}
