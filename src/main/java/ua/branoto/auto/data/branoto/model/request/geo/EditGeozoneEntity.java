/*
 * Immutable request body for changing an existing geozone, using the same name, radius, centre,
 * colour and settings keys as the create body. It targets the zone by "id" instead of a device id
 * and type. The id, name and settings are checked as not null before storing.
 */
package ua.branoto.auto.data.branoto.model.request.geo;

import V4.Intrinsics;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import ua.branoto.auto.data.branoto.model.response.geo.GeozoneSettingsEntity;

@Keep
public final class EditGeozoneEntity {

    @SerializedName("id")
    private final String id;

    @SerializedName("name")
    private final String name;

    @SerializedName("radius")
    private final int radius;

    @SerializedName("center_lat")
    private final double lat;

    @SerializedName("center_lon")
    private final double lon;

    @SerializedName("color")
    private final int color;

    @SerializedName("settings")
    private final GeozoneSettingsEntity settings;

    /**
     * Argument order is id, name, radius, lat, lon, colour, settings; lat and lon are both
     * doubles, so swapping them still compiles.
     */
    public EditGeozoneEntity(String id, String name, int radius, double lat, double lon, int color, GeozoneSettingsEntity settings) {
        Intrinsics.checkParameterNotNull("id", id);
        Intrinsics.checkParameterNotNull("name", name);
        Intrinsics.checkParameterNotNull("settings", settings);
        this.id = id;
        this.name = name;
        this.radius = radius;
        this.lat = lat;
        this.lon = lon;
        this.color = color;
        this.settings = settings;
    }

    public final int getColor() {
        return this.color;
    }

    public final String getId() {
        return this.id;
    }

    public final double getLat() {
        return this.lat;
    }

    public final double getLon() {
        return this.lon;
    }

    public final String getName() {
        return this.name;
    }

    public final int getRadius() {
        return this.radius;
    }

    public final GeozoneSettingsEntity getSettings() {
        return this.settings;
    }
}
