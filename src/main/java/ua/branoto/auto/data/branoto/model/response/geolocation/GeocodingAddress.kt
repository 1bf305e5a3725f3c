/*
 * Holds the address parts of a reverse-geocoding reply as nullable strings that Gson fills by
 * field name; a key missing from the JSON leaves its field null.
 */
package ua.branoto.auto.data.branoto.model.response.geolocation

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps the field names through code shrinking, which Gson's name matching needs; iso reads the
 * hyphenated JSON key instead.
 */
@Keep
data class GeocodingAddress(
    val house_number: String? = null,
    val country: String? = null,
    val country_code: String? = null,
    val district: String? = null,
    @SerializedName("ISO3166-2-lvl4")
    val iso: String? = null,
    val municipality: String? = null,
    val postcode: String? = null,
    val road: String? = null,
    val state: String? = null,
    val town: String? = null,
    val shop: String? = null
) {
    /**
     * Null parts print as null.
     */
    override fun toString(): String {
        return "GeocodingAddress(" +
            "house_number=$house_number, " +
            "country=$country, " +
            "country_code=$country_code, " +
            "district=$district, " +
            "iso=$iso, " +
            "municipality=$municipality, " +
            "postcode=$postcode, " +
            "road=$road, " +
            "state=$state, " +
            "town=$town, " +
            "shop=$shop" +
            ")"
    }
}
