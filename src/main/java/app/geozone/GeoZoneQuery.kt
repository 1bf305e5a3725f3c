package app.geozone

import ua.branoto.auto.domain.model.response.geo.GeoZoneModel

/**
 * A zone of one device to be saved on the server; the device's cached zones are loaded again once
 * it is saved.
 */
data class GeoZoneQuery(
    val deviceId: String,
    val geozone: GeoZoneModel,
)
