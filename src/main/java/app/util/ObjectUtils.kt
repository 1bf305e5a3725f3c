/*
 * Builds the snapshot that a home-screen widget stores for a device by copying the device's live
 * state field by field into the widget's own model.
 */
package app.util

import app.device.DeviceState
import ua.branoto.auto.presentation.features.settings.widget.WidgetDeviceStateModel

/**
 * Missing indicator, dashboard or door lists become empty lists. The casts to the widget's element
 * types are unchecked, so an element of the wrong type fails only when it is read, not during this
 * conversion.
 */
object ObjectUtils {

    /**
     * The state a home-screen widget keeps for a device, taken from its live state and stamped
     * with the current time.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toWidgetDeviceState(state: DeviceState): WidgetDeviceStateModel = WidgetDeviceStateModel(
        deviceModel = state.deviceIdentifier,
        deviceMode = state.deviceMode,
        isEngineOn = state.isEngineOn,
        isArm = state.isArm,
        isIgnition = state.isIgnition,
        topIndicators = (state.indicators ?: emptyList<Any>()) as List<ua.branoto.auto.domain.model.response.device.DeviceIndicatorModel>,
        dashboard = (state.dashboard ?: emptyList<Any>()) as List<ua.branoto.auto.domain.model.response.device.DeviceDashboardModel>,
        doors = (state.doors ?: emptyList<Any>()) as List<ua.branoto.auto.domain.model.response.device.DeviceDoorModel>,
        isOutEnabled = state.isOutEnabled,
        alarmState = state.alarmState,
        lastUpdate = System.currentTimeMillis(),
    )
}
