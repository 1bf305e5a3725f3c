/*
 * Emits name once on the command manager's resultFlow. run returns when emit does.
 */
package app.car.info

import kotlinx.coroutines.CoroutineScope

class CarInfoNameSender(
    private val viewModel: CommandManager,
    private val name: String,
) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.resultFlow.emit(name)
    }
}
