package mapper

import app.device.mapping.DeviceMapper2
import app.device.state.DeviceMode
import ua.branoto.auto.data.branoto.model.response.device.DeviceStateEntity
import ua.branoto.auto.domain.model.response.device.AlarmStateModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel
import ua.branoto.auto.presentation.features.settings.widget.WidgetDeviceStateModel

/**
 * The state a widget keeps for [device], read now. Arm and ignition come from the dashboard items
 * named "arm" and "ignition"; the indicators are the device's top icons. A missing state gives a
 * device without connection.
 */
fun DeviceStateEntity?.toDeviceState(device: DeviceIdentifierModel): WidgetDeviceStateModel {
    val now = System.currentTimeMillis()
    val state = this ?: return WidgetDeviceStateModel(deviceModel = device, deviceMode = DeviceMode.NO_CONNECTION, lastUpdate = now)
    val dashboard = state.dashboard.orEmpty().map { DeviceMapper2.mapDashboard(it) }
    return WidgetDeviceStateModel(
        deviceModel = device,
        deviceMode = DeviceMapper2.mapDeviceState(state),
        isEngineOn = state.isEngineOn == true,
        isArm = dashboard.any { it.name.equals("arm", ignoreCase = true) },
        isIgnition = dashboard.any { it.name.equals("ignition", ignoreCase = true) },
        topIndicators = state.indicators.orEmpty().map { DeviceMapper2.mapIndicator(it) },
        dashboard = dashboard,
        doors = state.doors.orEmpty().map { DeviceMapper2.mapDoor(it) },
        isOutEnabled = state.isOutEnabled == true,
        alarmState = state.alarmStatus?.let { AlarmStateModel(it, state.alarmMessage) },
        lastUpdate = now,
    )
}
