package pelmeria.details

import ua.branoto.auto.domain.model.request.device.RequestSharingByIdModel
import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue

class RevokeSharingJob(private val viewModel: SharedDeviceDetailsViewModel) {

    suspend operator fun invoke() {
        val model = viewModel.model
        // The inner model shadows the outer one, which is used only for its id.
        when (val model = viewModel.deleteUseCase.deviceApi.cancelSharing(RequestSharingByIdModel(model.id))) {
            is DataFlowError -> viewModel.handleFailure(model.error)
            is DataFlowValue -> {
                // The pending flag is cleared before eventFlow is set, so anything reacting to the
                // event already sees it as false.
                viewModel.isResetPending = false
                viewModel.eventFlow.value = Unit
            }
        }
    }
}
