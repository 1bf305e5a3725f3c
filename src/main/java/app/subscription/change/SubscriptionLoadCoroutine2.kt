package app.subscription.change

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun SubscriptionLoadCoroutine2(
    scope: CoroutineScope,
    viewModel: SubscriptionsViewModel
) {
    // Waits for the load to finish before clearing the event.
    scope.launch {
        // As a child of scope, the load is cancelled along with scope.
        ReloadStateCoroutine(viewModel)
    }.join()
    viewModel.refreshEvent.setValue(null)
}
