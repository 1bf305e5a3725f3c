package app.brabenia

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel

/** The anti-hijack screen's confirm: the anti-hijack-on request for the screen's device. */
class DeviceRequestSender(
    private val viewModel: BrabeNiaViewModel,
) {
    suspend fun run() {
        val result = viewModel
                .commandRepository
                .api
                .fetchDeviceSnapshot(
                        RequestByDeviceIdModel(viewModel.model.id, viewModel.model.type),
                )
        when (result) {
            is DataFlowValue -> viewModel.handleCommandResult(result.value)
            is DataFlowError -> {
                // The UI state is reset before the failure is shown.
                viewModel.uiState.value = BrabeNiaUiState(false)
                viewModel.handleFailure(result.error)
            }
        }
    }
}
