package app.device.control

import app.device.state.DeviceStateListWrapper

class StateEmitterC(
    private val controller: DeviceDataController,
    private val state: DeviceStateListWrapper
) {

    suspend operator fun invoke() {
        // Emit suspends until all current subscribers take it; late ones miss it.
        controller.stateFlow.emit(state)
    }
}
