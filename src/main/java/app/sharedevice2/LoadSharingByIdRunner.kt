package app.sharedevice2

import app.device.UserDeviceIdModel
import ua.branoto.auto.domain.model.request.device.RequestSharingByIdModel

class LoadSharingByIdRunner(
    private val viewModel: ShareDeviceViewModel,
    private val sharingUser: UserDeviceIdModel
) {

    suspend operator fun invoke() {
        val userDeviceId = sharingUser.userDeviceId
        val request = RequestSharingByIdModel(userDeviceId)
        val flowData = viewModel.eventsUseCase.api.acceptSharing(request)
        val statusCode = flowData

        // On success the sharingUser given to this runner is passed on; the lambda does not use
        // the response.
        statusCode.select(
            viewModel::handleFailure,
            { viewModel.switchOnRecyclerViewVisibility(sharingUser) }
        )
    }
}
