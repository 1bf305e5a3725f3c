package app.sharesms

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.coroutines.steps.EmptyModel
import app.repository.DeviceRepository
import ua.branoto.auto.domain.model.request.device.RequestSharingByIdModel

class ShareByIdHandler(
    private val viewModel: ShareSmsCodeViewModel
) {

    suspend operator fun invoke() {
        // An error goes to handleFailure; a value only has to cast to EmptyModel, so success does
        // nothing more here.
        when (
            val stateFlow = (viewModel.idSharingUseCase.repository as DeviceRepository).acceptSharing(
                RequestSharingByIdModel(viewModel.model.id)
            )
        ) {
            is DataFlowError -> viewModel.handleFailure(stateFlow.error)
            is DataFlowValue -> stateFlow.value as EmptyModel
        }
    }

}
