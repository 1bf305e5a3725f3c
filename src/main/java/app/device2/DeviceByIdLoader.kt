package app.device2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel

private suspend fun DeviceViewModel.loadDeviceById() {
    // Failures are silently ignored. The save runs in a new viewModelScope coroutine, so this call
    // does not wait for it.
    return detailsUseCase.fetchByDeviceID(
        requestModel = RequestByDeviceIdModel(
            id = model.id,
            type = model.type
        )
    ).invoke(
        handleFailure = { /* do nothing */ },
        handleSuccess = {
            viewModelScope.launch {
                saveDeviceData(it.deviceData, it.userHasDevice)
            }
        }
    )
}
