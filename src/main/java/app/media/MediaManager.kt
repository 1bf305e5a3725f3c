package app.media

import app.device.state.DeviceStateViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Keeps the dashboard state last shown for the selected device, so the car picture and its
 * sounds follow the newest state. Null until a device has been shown.
 */
class MediaManager {
    private val mutableState = MutableStateFlow<DeviceStateViewState?>(null)
    val state: StateFlow<DeviceStateViewState?> = mutableState.asStateFlow()

    fun updateState(state: DeviceStateViewState) {
        mutableState.value = state
    }
}
