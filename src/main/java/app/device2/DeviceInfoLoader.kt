package app.device2

import app.coroutines.steps.DeferredAction
import app.device.event.DeviceEvent
import app.device.api.DeviceApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun DeviceViewModel.loadDeviceInfo() {
    // Throws ClassCastException unless api is a DeviceApi; success goes to handleDeviceState.
    return ((sendUseCase.api as DeviceApi).fetchDeviceState(model) as DeferredAction<DeviceEvent, Any?>).select(
        this::handleFailure,
        this::handleDeviceState
    )
}

/**
 * The job as it is launched: new DeviceInfoLoader(..., null) handed to a coroutine builder runs the function above.
 */
class DeviceInfoLoader(
    private val viewModel: DeviceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.loadDeviceInfo()
    }
}
