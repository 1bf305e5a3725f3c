/*
 * Calls the subscription repository's fetchDevices with false and returns its result.
 */
package app.devices2

class ObserveSessionFlow (private val viewModel: SelectSubscriptionDevicesViewModel) {
    suspend operator fun invoke() = viewModel.subscriptionRepository.mainComponent.fetchDevices(false)
}
