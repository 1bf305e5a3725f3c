package app.subscription

import kotlinx.coroutines.CoroutineScope

class DevicesRefresher(
    private val viewModel: SelectSubscriptionDevicesViewModel,
) {
    suspend fun invoke(unused: CoroutineScope): Any? {
        // Passes false and returns the save use case's result unchanged.
        return viewModel.saveDevicesUseCase(false)
    }
}
