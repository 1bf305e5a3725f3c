package app.car.info

import kotlinx.coroutines.CoroutineScope
import app.device.commands.Failure

internal class SendCommandCoroutine(
    private val commandManager: CommandManager,
    private val failure: Failure
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only forwards the failure. Any handling is left to collectors of failureFlow.
        commandManager.failureFlow.emit(failure)
    }
}
