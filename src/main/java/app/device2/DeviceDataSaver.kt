package app.device2

import ua.branoto.auto.presentation.features.model.DeviceDataModel

internal suspend fun DeviceViewModel.saveDeviceData(deviceData: DeviceDataModel?, userHasDevice: Boolean) {
    // phoneNumber is passed once and then cleared, so later saves pass null.
    phoneVerification.publishState(deviceData ?: return, userHasDevice, pendingPhone)
    pendingPhone = null
}
