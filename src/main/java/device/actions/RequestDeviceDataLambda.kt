package device.actions

import app.device.api.DeviceApi
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel

internal suspend fun requestDeviceData(vm: DeviceDetailsViewModel) {
    // The request carries both id and type from vm.model.
    val payload = RequestByDeviceIdModel(vm.model.id, vm.model.type)
    (vm.deviceUseCase.api as DeviceApi).fetchDeviceDetails(payload)
        .select(vm::handleFailure, vm::handleData)
    // The owner sees the users the device is shared with; a shared user sees the sharing itself.
    if (vm.model.isOwner) requestDeviceUsers(vm) else requestSharedDevice(vm)
}
