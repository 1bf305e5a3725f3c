package app.device.control

import app.device.state.DeviceStateListWrapper

class StateEmitterB(
    private val controller: DeviceDataController,
    private val state: DeviceStateListWrapper
) {

    suspend operator fun invoke() {
        // With no subscribers the wrapper is lost; otherwise emit waits for each.
        controller.stateFlow.emit(state)
    }
}
