package app.sharing2

import ua.branoto.auto.domain.model.request.device.RequestSharingByIdModel

suspend fun ShareRequestViewModel.checkTimeRequests() {
    RequestSharingByIdModel(deviceId = model.deviceId).apply {
        // Inside apply, this is the request, so the handlers use the labelled view-model receiver.
        confirmUseCase.deviceApi.removeSharingUser(model = this).subscribe(
            this@checkTimeRequests::handleFailure, this@checkTimeRequests::handleTimeRequests
        )
    }
}
