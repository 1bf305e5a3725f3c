package app.subscription

import kotlinx.coroutines.CoroutineScope

class DevicesRefresher(
    private val viewModel: SelectSubscriptionDevicesViewModel,
) {
    suspend fun invoke(unused: CoroutineScope): Any? {
        // The user's devices (cached unless stale); the result is returned unchanged.
        return viewModel.loadDevicesUseCase.mainComponent.loadCachedDevices(false)
    }
}
