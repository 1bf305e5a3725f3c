package app.settings

import app.device.DeviceState
import app.device.control.DeviceScreenController
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A device's new state, as the device-info callback hands it to the screen controller: the
 * screen's mode follows the state's device mode.
 */
@Suppress("UNCHECKED_CAST")
internal fun DeviceScreenController.update(state: DeviceState) {
    (uiModeStateFlow as MutableStateFlow<Any?>).value = state.deviceMode
}
