package app.sharing2

import android.os.Bundle
import ua.branoto.auto.domain.model.request.device.RequestChangeSharedSettingsModel

suspend fun ShareRequestViewModel.changeSharedSettingsRequest(arguments: Bundle) {
    // A flag absent from arguments defaults to false, so a missing key sends that permission as
    // off.
    val model = RequestChangeSharedSettingsModel(
        deviceId = this.model.deviceId,
        isInfo = arguments.getBoolean("isInfo", false),
        isControl = arguments.getBoolean("isControl", false),
        isLocation = arguments.getBoolean("isLocation", false),
        isGeozones = arguments.getBoolean("isGeozones", false),
        isTracks = arguments.getBoolean("isTracks", false),
        isEvents = arguments.getBoolean("isEvents", false),
        isSettings = arguments.getBoolean("isSettings", false),
    )
    // Failures go to handleFailure, and success goes to handlePermissionsChangeRequested.
    cancelUseCase.deviceApi.changeSharedSettings(
        model = model
    ).subscribe(
        this@changeSharedSettingsRequest::handleFailure, this@changeSharedSettingsRequest::handlePermissionsChangeRequested
    )
}
