package app.car.info

import kotlinx.coroutines.CoroutineScope

class CarInfoSaver(private val viewModel: CommandManager) {
    suspend fun run(scope: CoroutineScope) {
        // Command state is read for deviceId at call time, then emitted.
        viewModel.eventFlow.emit(
            viewModel.getCommandState(viewModel.deviceId)
        )
    }
}
