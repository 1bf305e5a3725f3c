package app.device2

import app.device.api.DeviceApi

private suspend fun DeviceViewModel.loadDeviceInfo() {
    // Throws ClassCastException unless api is a DeviceApi; success goes to handleDeviceState.
    return (sendCommandUseCase.api as DeviceApi).deviceState(model).invoke(
        handleFailure = this::handleFailure,
        handleSuccess = this::handleDeviceState
    )
}
