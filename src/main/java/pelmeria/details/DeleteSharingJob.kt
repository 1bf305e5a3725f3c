package pelmeria.details

import ua.branoto.auto.domain.model.request.device.RequestSharingByIdModel

class DeleteSharingJob(private val viewModel: SharedDeviceDetailsViewModel) {

    /**
     * On success the UI state is reset, and any failure goes to handleFailure.
     */
    suspend operator fun invoke() {
        val model = viewModel.model
        viewModel.trackUseCase.deviceApi
            .acceptSharing(RequestSharingByIdModel(model.id))
            .select(viewModel::handleFailure) { viewModel.resetUiState() }
    }
}
