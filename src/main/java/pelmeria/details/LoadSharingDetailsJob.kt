package pelmeria.details

import ua.branoto.auto.domain.model.request.device.RequestSharingByIdModel

class LoadSharingDetailsJob(private val viewModel: SharedDeviceDetailsViewModel) {

    /**
     * Uses the sharing id from the view model. select passes the response to either handleFailure
     * or handleDetails.
     */
    suspend operator fun invoke() {
        val model = viewModel.model
        viewModel.confirmUseCase.deviceApi
            .resendSharingInvite(RequestSharingByIdModel(model.id))
            .select(viewModel::handleFailure, viewModel::handleDetails)
    }
}
