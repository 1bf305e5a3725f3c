package app.devices

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun DeviceListViewModel.refreshDeviceList() {
    // Suspends until the repository refresh, called with true, returns.
    deviceUseCase.repository.loadDevices(true)
}

/**
 * The job as it is launched: new DeviceListRefreshCoroutine(viewModel, null) handed to a coroutine builder runs the
 * function above.
 */
class DeviceListRefreshCoroutine(
    private val viewModel: DeviceListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.refreshDeviceList()
    }
}
