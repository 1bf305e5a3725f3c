package device.actions

import app.device.api.DeviceApi
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel

internal suspend fun requestDeviceData(vm: DeviceDetailsViewModel) {
    // The request carries both id and type from vm.model.
    val payload = RequestByDeviceIdModel(vm.model.id, vm.model.type)
    (vm.deviceUseCase.api as DeviceApi).fetchDeviceDetails(payload)
        .select(vm::handleFailure, vm::handleData)
}
