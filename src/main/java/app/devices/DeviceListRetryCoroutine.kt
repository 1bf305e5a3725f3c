package app.devices

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun DeviceListViewModel.retryDeviceList() {
    // Suspends until the repository retry, called with true, returns.
    subscriptionUseCase.repository.loadSettings(true)
}

/**
 * The job as it is launched: new DeviceListRetryCoroutine(viewModel, null) handed to a coroutine builder runs the
 * function above.
 */
class DeviceListRetryCoroutine(
    private val viewModel: DeviceListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.retryDeviceList()
    }
}
