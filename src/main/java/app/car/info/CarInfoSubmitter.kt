/*
 * Emits its single DeviceEvent payload on commandFlow when invoked as a suspend (CoroutineScope)
 * -> Unit block. invoke and run do the same thing, and each call emits the payload again.
 */
package app.car.info

import app.device.event.DeviceEvent
import kotlinx.coroutines.CoroutineScope

class CarInfoSubmitter(
    private val viewModel: CommandManager,
    private val payload: DeviceEvent,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: CommandManager, payload: DeviceEvent, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, payload)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        viewModel.commandFlow.emit(payload)
    }
}
