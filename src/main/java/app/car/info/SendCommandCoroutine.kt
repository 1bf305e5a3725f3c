package app.car.info

import kotlinx.coroutines.CoroutineScope
import app.device.commands.Failure

internal class SendCommandCoroutine(
    private val commandManager: CommandManager,
    private val failure: Failure
) : suspend (CoroutineScope) -> Unit {
    constructor(commandManager: CommandManager, failure: Failure, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(commandManager, failure)

    override suspend fun invoke(scope: CoroutineScope) {
        // Only forwards the failure. Any handling is left to collectors of failureFlow.
        commandManager.failureFlow.emit(failure)
    }
}
