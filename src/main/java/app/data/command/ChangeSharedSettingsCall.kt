package app.data.command

import ua.branoto.auto.domain.model.request.device.RequestChangeSharedSettingsModel

class ChangeSharedSettingsCall(
    private val switchIndex: Int,
    private val owner: DeviceRemoteSource,
    private val model: RequestChangeSharedSettingsModel
) {

    suspend fun invoke(): Any? {
        val service = owner.service

        // switchIndex picks which service call receives the model
        return when (switchIndex) {
            // Only 0 calls Groups; any other index, even negative, calls Notifications with the
            // same model.
            0 -> service.Groups(model)

            else -> service.Notifications(model)
        }
    }
}
