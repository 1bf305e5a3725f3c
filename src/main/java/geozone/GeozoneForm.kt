package geozone

import ua.branoto.auto.domain.model.request.geo.DeviceGeoZoneModel
import ua.branoto.auto.domain.model.response.device.GeozoneSettingsModel
import ua.branoto.auto.presentation.features.main.map.logic.MyLatLng

/**
 * A new zone as the add-zone request sends it, slot by slot in the order AddGeozoneEntity takes:
 * name holds the device id, radius the device type, address the zone's name, colorIndex the zone's
 * radius, position the centre, zoneType the zone's colour, settings its flags.
 */
data class GeozoneForm(
    val name: String,
    val radius: Int,
    val address: String,
    val colorIndex: Int,
    val position: MyLatLng,
    val zoneType: Int,
    val settings: GeozoneSettingsModel,
) {
    companion object {
        /** The form for a zone to add to a device; the device and zone come from the model. */
        @JvmStatic
        fun of(model: DeviceGeoZoneModel): GeozoneForm = GeozoneForm(
            model.device.id,
            model.device.type,
            model.geozone.name,
            model.geozone.radius,
            model.geozone.position,
            model.geozone.colorIndex,
            model.geozone.settings,
        )
    }
}
