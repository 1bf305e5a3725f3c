package app.subscription

import kotlinx.coroutines.CoroutineScope

class DevicesFetcher(
    private val viewModel: SelectSubscriptionDevicesViewModel,
) {
    suspend fun invoke(unused: CoroutineScope): Any? {
        // Every device with the users it is shared with.
        return viewModel.userSubscriptionRepository.deviceApi.getDevices()
    }
}
