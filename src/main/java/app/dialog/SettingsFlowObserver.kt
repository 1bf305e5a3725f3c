/*
 * Suspend block that collects the view model's user subscription state into a UiStateCollector
 * built with the view model.
 */
package app.dialog

import app.clicks.UiStateCollector
import kotlinx.coroutines.CoroutineScope

class SettingsFlowObserver(
    private val viewModel: BaseViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.userSubscriptionState
        val collector = UiStateCollector(28, viewModel)
        // collect suspends for as long as the flow keeps emitting.
        flow.collect(collector)
    }
}
