/*
 * Fetches the current device's status by id alone, with no type, and hands the result to
 * handleDeviceUsers, or failures to handleFailure.
 */
package device.actions

import app.device.api.DeviceApi
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel

internal suspend fun requestDeviceUsers(vm: DeviceDetailsViewModel) {
    val id = vm.model.id
    val payload = RequestByDeviceIdModel(id, null)
    (vm.deviceDetailsUseCase.api as DeviceApi).fetchDeviceStatus(payload)
        .select(vm::handleFailure, vm::handleDeviceUsers)
}
