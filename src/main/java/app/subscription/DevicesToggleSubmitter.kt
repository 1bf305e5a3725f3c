/*
 * Returns the main component's loadDevices(true) result unchanged, and the scope parameter is not
 * used.
 */
package app.subscription

import kotlinx.coroutines.CoroutineScope

class DevicesToggleSubmitter(
    private val viewModel: SelectSubscriptionDevicesViewModel,
) {
    suspend fun invoke(scope: CoroutineScope): Any? {
        return viewModel.loadDevicesUseCase.mainComponent.loadDevices(true)
    }
}
