package app.car.info

import kotlinx.coroutines.CoroutineScope

class CarInfoTextSender(
    private val viewModel: CommandManager,
    private val text: String,
) {
    suspend fun run(scope: CoroutineScope) {
        // Text is emitted unchanged, with no validation or trimming first.
        viewModel.resultFlow.emit(text)
    }
}
