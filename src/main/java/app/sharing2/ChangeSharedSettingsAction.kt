package app.sharing2

import ua.branoto.auto.domain.model.request.device.RequestChangeSharedSettingsModel

class ChangeSharedSettingsAction(
    private val fragment: ShareRequestViewModel,
    private val userId: Long,
) {
    
    suspend operator fun invoke() {
        val data = RequestChangeSharedSettingsModel(
            deviceId = fragment.model.deviceId,
            userId = userId
        )
        // ShareRequestSubmitAction gets the same userId; the failure handler is passed first,
        // before it.
        fragment.createRequestUseCase.api.updateSharedSettings(data)
            .select(fragment::handleFailure, ShareRequestSubmitAction(fragment, userId))
    }
}
