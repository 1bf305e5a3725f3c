package app.sharedevice

import android.os.Bundle
import ua.branoto.auto.domain.model.request.device.RequestEditSharingUserModel

class UpdateSharingUserPermissions(
    private val fragment: ShareDeviceResponseViewModel,
    private val arguments: Bundle
) {

    suspend operator fun invoke() {
        // A missing bundle key is sent as false, that is, unchecked. Some key names differ from
        // the field names, such as "isTracks" and "isControl".
        val data = RequestEditSharingUserModel(
            userDeviceId = fragment.userDeviceIdValue,
            isEventsChecked = arguments.getBoolean("isEvents", false),
            isGeozoneChecked = arguments.getBoolean("isGeozones", false),
            isInfoChecked = arguments.getBoolean("isInfo", false),
            isLocationChecked = arguments.getBoolean("isLocation", false),
            isSettingsChecked = arguments.getBoolean("isSettings", false),
            isTrackChecked = arguments.getBoolean("isTracks", false),
            isControlsChecked = arguments.getBoolean("isControl", false)
        )
        // The response body is ignored; success only raises sharingUpdated.
        fragment.shareDeviceArgs.api.editSharingUser(data).select(
            success = { _ ->
                fragment.sharingUpdated.value = true
            },
            failure = fragment::handleFailure
        )
    }
}
