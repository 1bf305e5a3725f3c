package app.device2

import ua.branoto.auto.presentation.features.model.DeviceDataModel

/** Records the device the screen was opened for, when the user has it; nothing is sent or opened. */
internal fun DeviceViewModel.saveDeviceData(deviceData: DeviceDataModel?, userHasDevice: Boolean) {
    if (userHasDevice) device = deviceData
}
