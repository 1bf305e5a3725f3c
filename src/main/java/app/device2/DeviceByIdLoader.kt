package app.device2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun DeviceViewModel.loadDeviceById() {
    // Failures are silently ignored. The save runs in a new viewModelScope coroutine, so this call
    // does not wait for it.
    return detailsUseCase.fetchByDeviceID(
        requestModel = RequestByDeviceIdModel(
            model.id,
            model.type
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

/**
 * The job as it is launched: new DeviceByIdLoader(..., null) handed to a coroutine builder runs the function above.
 */
class DeviceByIdLoader(
    private val viewModel: DeviceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.loadDeviceById()
    }
}
