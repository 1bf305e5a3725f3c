package app.device.control

import app.device.state.DeviceStateListWrapper

class StateEmitterA(
    private val controller: DeviceDataController,
    private val state: DeviceStateListWrapper
) {

    suspend operator fun invoke() {
        // Suspends until every subscriber receives the wrapper; with none, it is dropped.
        controller.stateFlow.emit(state)
    }
}
