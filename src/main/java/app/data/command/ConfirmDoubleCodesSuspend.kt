/*
 * Sends the confirmation request to the service: index 0 deletes the device, and any other index
 * calls melmeZa.
 */
package app.data.command

import ua.branoto.auto.domain.model.request.device.RequestConfirmDoubleCodesModel

suspend fun DeviceRemoteSource.confirmDoubleCodesSuspend(index: Int, model: RequestConfirmDoubleCodesModel): Any? {
    return when (index) {
        0 -> service.deleteDevice(model)
        else -> service.melmeZa(model)
    }
}
