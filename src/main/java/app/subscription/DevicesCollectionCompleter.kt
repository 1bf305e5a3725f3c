/*
 * Runs DevicesToggleSubmitter in a child coroutine of the given scope and waits for it to finish,
 * then clears devicesLimitEvent.
 */
package app.subscription

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class DevicesCollectionCompleter(
    private val viewModel: SelectSubscriptionDevicesViewModel,
) {
    suspend fun invoke(scope: CoroutineScope) {
        scope.async {
            DevicesToggleSubmitter(viewModel).invoke(this)
        }.await()
        viewModel.devicesLimitEvent.value = null
    }
}
