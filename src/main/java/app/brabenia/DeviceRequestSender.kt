package app.brabenia

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel

class DeviceRequestSender(
    private val viewModel: BrabeNiaViewModel,
) {
    suspend fun run() {
        val result = viewModel
                .commandRepository
                .fetchResult(
                        RequestByDeviceIdModel(viewModel.model.id, viewModel.model.type),
                )
        when (result) {
            is DataFlowValue -> viewModel.handleCommandResult(result.value)
            is DataFlowError -> {
                val tag = result.tag
                // The UI state is reset before either event is sent, so it is cleared on every
                // error path.
                viewModel.uiState.value = BrabeNiaUiState(false)
                // An error carrying a tag goes to navigationEvents; one without a tag sends null
                // on commandEvents.
                if (tag != null) {
                    viewModel.navigationEvents.send(tag)
                } else {
                    viewModel.commandEvents.send(null)
                }
            }
        }
    }
}
