package app.car.info

import app.device.event.DeviceEvent
import kotlinx.coroutines.CoroutineScope

class CarInfoPublisher(
    private val viewModel: CommandManager,
    private val payload: DeviceEvent,
) {
    suspend fun run(scope: CoroutineScope) {
        // Suspends in emit; run completes only after emit returns.
        viewModel.commandFlow.emit(payload)
    }
}
