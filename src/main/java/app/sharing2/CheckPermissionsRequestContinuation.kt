package app.sharing2

import ua.branoto.auto.domain.model.request.device.RequestSharingByIdModel

suspend fun ShareRequestViewModel.checkPermissionsRequests() {
    RequestSharingByIdModel(deviceId = model.deviceId).apply {
        // Inside apply, this is the request, so the handlers use the labelled view-model receiver.
        rejectUseCase.deviceApi.fetchSharing(this).subscribe(
            this@checkPermissionsRequests::handleFailure, this@checkPermissionsRequests::handlePermissionsRequests
        )
    }
}
