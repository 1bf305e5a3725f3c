/*
 * Resends the sharing invite for the current device, identified by id only, and routes the result
 * to handleSharedDevice or handleFailure.
 */
package device.actions

import app.device.api.DeviceApi
import ua.branoto.auto.domain.model.request.device.RequestSharingByIdModel

internal suspend fun requestSharedDevice(vm: DeviceDetailsViewModel) {
    val payload = RequestSharingByIdModel(null, vm.model.id)
    (vm.mileageUseCase.api as DeviceApi).resendSharingInvite(payload)
        .select(vm::handleFailure, vm::handleSharedDevice)
}
