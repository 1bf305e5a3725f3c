/*
 * Immutable request body for creating a geozone on a device: a named circle given by centre
 * coordinates and radius, plus a colour and a nested settings object shared with the response
 * model. The device id, name and settings are passed to a not-null parameter check before any
 * field is set; the numbers are stored as given.
 */
package ua.branoto.auto.data.branoto.model.request.geo;

import V4.Intrinsics;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import ua.branoto.auto.data.branoto.model.response.geo.GeozoneSettingsEntity;

@Keep
public final class AddGeozoneEntity {

    @SerializedName("device_id")
    private final String deviceId;

    /**
     * Sent as "type", not "device_type", so renaming the field alone leaves the JSON unchanged.
     */
    @SerializedName("type")
    private final int deviceType;

    @SerializedName("name")
    private final String name;

    @SerializedName("radius")
    private final int radius;

    /**
     * Centre latitude and longitude go out as "center_lat" and "center_lon"; no range check is
     * applied to them here.
     */
    @SerializedName("center_lat")
    private final double lat;

    @SerializedName("center_lon")
    private final double lon;

    @SerializedName("color")
    private final int color;

    @SerializedName("settings")
    private final GeozoneSettingsEntity settings;

    public AddGeozoneEntity(String deviceId, int deviceType, String name, int radius, double lat, double lon, int color, GeozoneSettingsEntity settings) {
        Intrinsics.checkParameterNotNull("deviceId", deviceId);
        Intrinsics.checkParameterNotNull("name", name);
        Intrinsics.checkParameterNotNull("settings", settings);
        this.deviceId = deviceId;
        this.deviceType = deviceType;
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

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final int getDeviceType() {
        return this.deviceType;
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
