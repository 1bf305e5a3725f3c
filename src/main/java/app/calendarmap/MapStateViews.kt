package app.calendarmap

import app.device.DevicePosition
import app.map.BaseMapState
import app.map.GeoZoneState
import app.map.GeozoneViewState
import app.map.MapState
import app.map.TrackState
import ua.branoto.auto.presentation.features.main.map.logic.MyLatLng

// The map states' fields under the names the overlay adapter draws them by.

internal val MapState.position: DevicePosition? get() = devicePosition
internal val MapState.geozones: List<GeozoneViewState> get() = geoZones.orEmpty().filterIsInstance<GeozoneViewState>()
/** The device marker's style: the device type. */
internal val MapState.details: Int get() = deviceType
internal val MapState.title: String? get() = locationHintText
/** Whether the label gets the hint icon. */
internal val MapState.subtitle: Boolean get() = isHintQuestion

internal val BaseMapState.items: List<*>
    get() = when (this) {
        is MapState -> geoZones.orEmpty()
        is GeoZoneState -> geoZones.orEmpty()
        is TrackState -> geoZones.orEmpty()
        else -> emptyList<Any>()
    }
internal val BaseMapState.position: DevicePosition?
    get() = when (this) {
        is MapState -> devicePosition
        is GeoZoneState -> devicePosition
        else -> null
    }
internal val BaseMapState.details: Int
    get() = when (this) {
        is MapState -> deviceType
        is GeoZoneState -> deviceType
        else -> 0
    }

/** The accuracy radius in metres, when the fix has one. */
internal val DevicePosition.accuracy: Int? get() = radius
internal val DevicePosition.latitude: Double get() = lat
internal val DevicePosition.longitude: Double get() = lon
/** A parked device gets no "last update" hint. */
internal val DevicePosition.skipHint: Boolean? get() = isParking

internal val GeozoneViewState.isVisible: Boolean get() = true
internal val GeozoneViewState.center: MyLatLng get() = position
internal val GeozoneViewState.style: Int get() = color
internal val GeozoneViewState.name: String get() = id
