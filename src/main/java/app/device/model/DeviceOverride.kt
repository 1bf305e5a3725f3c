package app.device.model

import ua.branoto.auto.domain.model.BranotoGapModel

/**
 * A change to one cached device's subscription gap, found by deviceId, that the device list takes
 * before the change is sent to the server.
 */
data class DeviceOverride(
    val deviceId: String,
    val gapToDate: BranotoGapModel,
)
