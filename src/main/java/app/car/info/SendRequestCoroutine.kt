package app.car.info

import kotlinx.coroutines.CoroutineScope

internal class SendRequestCoroutine(
    private val service: CommandManager,
    private val argument: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only forwards argument to stateFlow. Nothing else changes here.
        service.stateFlow.emit(argument)
    }
}
