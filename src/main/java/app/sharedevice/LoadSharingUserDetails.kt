package app.sharedevice

import ua.branoto.auto.domain.model.request.device.RequestSharingByIdModel

class LoadSharingUserDetails(
    private val fragment: ShareDeviceResponseViewModel,
    private val sharingId: String
) {

    suspend operator fun invoke() {
        val data = RequestSharingByIdModel(sharingId)
        // Failure goes to handleFailure and a successful response goes to handleUserDetails.
        fragment.shareDeviceUseCase.api.resendSharingInvite(data).select(
            fragment::handleFailure,
            fragment::handleUserDetails
        )
    }
}
