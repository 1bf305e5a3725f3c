/*
 * Forwards every value from the command manager's errorFlow into the view model's deviceEventFlow.
 * invoke suspends until its coroutine is cancelled, since collecting a shared flow never
 * completes.
 */
package app.car.info

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.CoroutineScope

private suspend fun CarInfoViewModel.listenDeviceEvent(): Nothing = commandManager.errorFlow.collect { stateEvent ->
    deviceEventFlow.emit(stateEvent)
}

/** Forwards the command errors as device events (StartupCoroutine launches it). */
internal class DeviceEventCollector(private val viewModel: CarInfoViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: CarInfoViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.listenDeviceEvent()
    }
}
