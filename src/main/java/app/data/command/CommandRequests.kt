package app.data.command

import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel
import ua.branoto.auto.domain.model.request.device.RequestConfirmDoubleCodesModel
import ua.branoto.auto.domain.model.request.device.RequestCoreSettingsModel
import ua.branoto.auto.domain.model.request.device.RequestSharingByIdModel

/**
 * One call of DeviceRemoteSource's device service for one device, picked by requestType as
 * deviceCommandSuspend picks it (0 anti-hijack on ... 9 reset alarm, any other sets the current
 * device). The call is made each time the request is invoked.
 */
class DeviceCommandSuspend(
    private val source: DeviceRemoteSource,
    private val model: RequestByDeviceIdModel,
    private val requestType: Int = 0
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = source.deviceCommandSuspend(requestType, model)
}

/**
 * One sharing call of DeviceRemoteSource's device service, picked by requestType as
 * pelmeRiaSuspend picks it (0 permissions change check, 1 period change check, 2 delete, 3
 * settings, any other the sharing code).
 */
class PelmeRiaSuspend(
    private val source: DeviceRemoteSource,
    private val model: RequestSharingByIdModel,
    private val requestType: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = source.pelmeRiaSuspend(requestType, model)
}

/**
 * A device-service call without arguments: 0 the user's devices, 1 the device types, any other
 * the devices shared with the user.
 */
class NoArgCommandRequest(
    private val source: DeviceRemoteSource,
    private val requestType: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (requestType) {
        0 -> source.service.getDeviceList()
        1 -> source.service.getDeviceTypes()
        else -> source.service.getSharingList()
    }
}

/**
 * A device-service call for one device type: 0 its add-device flow, any other its manufacturers.
 */
class IntArgCommandRequest(
    private val source: DeviceRemoteSource,
    private val value: Int,
    private val requestType: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (requestType) {
        0 -> source.service.getAddFlow(value)
        else -> source.service.getManufacturers(value)
    }
}

/**
 * The double-codes confirmation of DeviceRemoteSource's device service: isTransfer 0 deletes the
 * device, any other value transfers it (as confirmDoubleCodesSuspend picks it).
 */
class ConfirmDoubleCodesSuspend(
    private val source: DeviceRemoteSource,
    private val model: RequestConfirmDoubleCodesModel,
    private val isTransfer: Int = 0
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = source.confirmDoubleCodesSuspend(isTransfer, model)
}

/**
 * The core-settings screen of one device: update 0 reads the screen, any other value sends the
 * settings to the device again.
 */
class CoreSettingsCommandRequest(
    private val source: DeviceRemoteSource,
    private val model: RequestCoreSettingsModel,
    private val update: Int = 0
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        if (update == 0) source.service.getCoreSettings(model) else source.service.resendSettings(model)
}
