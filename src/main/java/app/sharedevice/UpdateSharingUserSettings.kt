package app.sharedevice

import ua.branoto.auto.domain.model.request.device.RequestEditSharingUserModel

class UpdateSharingUserSettings(
    private val fragment: ShareDeviceResponseViewModel,
    private val userId: Long
) {

    suspend operator fun invoke() {
        // Only the settings user is sent here; no permission flags are set.
        val data = RequestEditSharingUserModel(
            userDeviceId = fragment.userDeviceIdValue,
            settingsUserId = userId
        )
        fragment.shareDeviceArgs.api.editSharingUser(data).select(
            success = { _ ->
                fragment.sharingUpdated.value = true
            },
            failure = fragment::handleFailure
        )
    }
}
