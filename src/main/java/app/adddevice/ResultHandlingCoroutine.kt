package app.adddevice

import app.coroutines.steps.DeferredAction
import app.device.event.DeviceEvent

suspend fun AddDeviceViewModel.resultHandling() {
    @Suppress("UNCHECKED_CAST")
    val result = repository.deviceApi.refreshDevices() as DeferredAction<DeviceEvent, List<*>>
    // A failed refresh goes to handleFailure; a successful one goes to handleTypes.
    result.select(::handleFailure, ::handleTypes)
}

/** Launch block of the add-device type list: runs [resultHandling] once, as the view model is built. */
class LoadDevicesTask(
    private val viewModel: AddDeviceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.resultHandling()
}
