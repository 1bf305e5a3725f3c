package app.data.command

import ua.branoto.auto.domain.model.request.device.RequestChangeSharedSettingsModel

class ChangeSharedSettingsCall(
    private val switchIndex: Int,
    private val owner: DeviceRemoteSource,
    private val model: RequestChangeSharedSettingsModel
) : suspend () -> Any? {

    /** The call DeviceApiImpl makes: isUpdate 0 asks for a permissions change, any other a period change. */
    constructor(owner: DeviceRemoteSource, model: RequestChangeSharedSettingsModel, isUpdate: Int = 0) : this(isUpdate, owner, model)

    override suspend fun invoke(): Any? {
        val service = owner.service

        // switchIndex picks which service call receives the model
        return when (switchIndex) {
            // Only 0 calls Groups; any other index, even negative, calls Notifications with the
            // same model.
            0 -> service.addPermissionsChangeRequest(model)

            else -> service.addPeriodChangeRequest(model)
        }
    }
}
