/*
 * Sends a sharing request by index to one of five service calls: indexes 0 to 3 map one to one,
 * and any other index, negative included, fetches the sharing code.
 */
package app.data.command

import ua.branoto.auto.domain.model.request.device.RequestSharingByIdModel

suspend fun DeviceRemoteSource.pelmeRiaSuspend(index: Int, model: RequestSharingByIdModel): Any? {
    return when (index) {
        0 -> service.checkPermissionsChangeRequest(model)
        1 -> service.checkPeriodChangeRequest(model)
        2 -> service.deleteSharing(model)
        3 -> service.getSharingSettings(model)
        else -> service.getSharingCode(model)
    }
}
