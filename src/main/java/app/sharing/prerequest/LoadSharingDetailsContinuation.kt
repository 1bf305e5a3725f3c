package app.sharing.prerequest

import ua.branoto.auto.domain.model.request.device.RequestSharingByIdModel

suspend fun SensorStore.loadSharingDetails(objectId: String) {
    RequestSharingByIdModel(deviceId = objectId).apply {
        // Inside apply, this is the request, so the SensorStore handlers need the labelled
        // receiver.
        apiProvider.deviceApi.resendSharingInvite(model = this).subscribe(
            this@loadSharingDetails::handleFailure, this@loadSharingDetails::handleUserDetails
        )
    }
}
