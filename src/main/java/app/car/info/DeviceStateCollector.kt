package app.car.info

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends for as long as the source flow is collected, forwarding each state in order.
 */
private suspend fun CarInfoViewModel.listenDeviceState(): Nothing = backgroundTasks.deviceStateFlow.collect { state ->
    deviceStateFlow.emit(state)
}

/** Forwards the device states as long as the screen collects (StartupCoroutine launches it). */
internal class DeviceStateCollector(private val viewModel: CarInfoViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: CarInfoViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.listenDeviceState()
    }
}
