/*
 * Passes a device identifier to the view model's setSocketDeviceIdInteractor, suspending until it
 * returns.
 */
package app.devices.state

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

internal class SetSocketDeviceIdJob(private val vm: DeviceInfoViewModel, private val model: DeviceIdentifierModel) {

    suspend fun run() {
        vm.setSocketDeviceIdInteractor.invoke(model)
    }
}
