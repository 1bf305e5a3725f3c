package app.util

import app.device.BeaconInfoModel
import app.device.DeviceInfo
import app.device.DeviceInfoModel
import app.device.DeviceLogModel
import app.device.DevicePosition

/** What a screen shows of a device's info: its state, position and last event, of either kind of device. */
data class DeviceInfoUi(
    val state: Any?,
    val position: DevicePosition?,
    val lastEvent: DeviceLogModel?,
)

/** An alarm device's or a beacon's info as the screen shows it; any other kind shows nothing. */
fun toUiModel(info: DeviceInfo): DeviceInfoUi = when (info) {
    is DeviceInfoModel -> DeviceInfoUi(info.state, info.position, info.lastEvent)
    is BeaconInfoModel -> DeviceInfoUi(info.state, info.position, info.lastEvent)
    else -> DeviceInfoUi(null, null, null)
}
