/*
 * Wraps one reverse-geocoding reply: the nested address, the coordinates and the identifiers all
 * arrive as strings, so callers must parse lat and lon before any numeric use.
 */
package ua.branoto.auto.data.branoto.model.response.geolocation

import androidx.annotation.Keep

/**
 * Kept so that Gson can still find these fields by name.
 */
@Keep
data class GeolocationDecodingResponse(
    val address: GeocodingAddress? = null,
    val boundingbox: MutableList<String>? = null,
    val display_name: String? = null,
    val lat: String? = null,
    val licence: String? = null,
    val lon: String? = null,
    val osm_id: String? = null,
    val osm_type: String? = null,
    val place_id: String? = null
) {
    /**
     * Embeds the address through GeocodingAddress's own text form.
     */
    override fun toString(): String {
        return "GeolocationDecodingResponse(" +
            "address=$address, " +
            "boundingbox=$boundingbox, " +
            "display_name=$display_name, " +
            "lat=$lat, " +
            "licence=$licence, " +
            "lon=$lon, " +
            "osm_id=$osm_id, " +
            "osm_type=$osm_type, " +
            "place_id=$place_id" +
            ")"
    }
}
