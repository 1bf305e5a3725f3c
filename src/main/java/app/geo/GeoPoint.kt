package app.geo

/**
 * A point to turn into a street address (reverse geocoding). includeTown asks for the town to be
 * added on its own line of the address text.
 */
data class GeoPoint(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val includeTown: Boolean,
)
