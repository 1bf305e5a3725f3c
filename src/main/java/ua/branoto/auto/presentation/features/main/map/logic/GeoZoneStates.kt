package ua.branoto.auto.presentation.features.main.map.logic

import app.device.DevicePosition
import app.map.GeoZoneState

/** The point the geozone screen is centred on: the device, when it has a position. */
internal val GeoZoneState.selectedZone: DevicePosition? get() = devicePosition
