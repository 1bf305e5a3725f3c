/*
 * Emits the given DeviceEvent on the command manager's failureFlow, suspending inside emit until
 * the flow accepts it.
 */
package app.car.info

import kotlinx.coroutines.CoroutineScope
import app.device.event.DeviceEvent

internal class SendCommandCoroutine(
    private val commandManager: CommandManager,
    private val failure: DeviceEvent
) : suspend (CoroutineScope) -> Unit {
    constructor(commandManager: CommandManager, failure: DeviceEvent, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(commandManager, failure)

    override suspend fun invoke(scope: CoroutineScope) {
        commandManager.failureFlow.emit(failure)
    }
}
