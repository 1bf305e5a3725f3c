/*
 * Requests a delete code for the current device; failures go to handleFailure, and success emits
 * the device's identifier as a delete event.
 */
package device.actions

import app.device.api.DeviceApi
import app.devicesettings.select
import ua.branoto.auto.domain.model.request.device.RequestDeviceDeleteCodeModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

internal suspend fun deleteDevice(vm: DeviceDetailsViewModel) {
    val payload = RequestDeviceDeleteCodeModel(vm.model.id, vm.model.type, null)
    (vm.settingsUseCase.api as DeviceApi).requestDeleteCode(payload)
        .select(vm::handleFailure) {
            // Includes viewType, which the request payload does not carry.
            vm.deleteDeviceEvent.setValue(DeviceIdentifierModel(vm.model.id, vm.model.type, vm.model.viewType))
        }
}
