package app.subscription

import kotlinx.coroutines.CoroutineScope
import model.ServiceRegistry

class DevicesFetcher(
    private val viewModel: SelectSubscriptionDevicesViewModel,
) {
    suspend fun invoke(unused: CoroutineScope): Any? {
        // A new ServiceRegistry is built on every call, not shared.
        return viewModel.userSubscriptionRepository.loadSubscriptions(ServiceRegistry())
    }
}
