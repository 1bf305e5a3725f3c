/*
 * Asks the view model's repository for a deferred action and passes the view model's failure and
 * device handlers to the result's select. The class doubles as a suspend lambda whose scope goes
 * unused.
 */
package app.ui.widget

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class WidgetDevicesLoader(
    private val viewModel: WidgetListViewModel,
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: WidgetListViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val result = viewModel.deviceRepository.mainComponent.getDeferredAction(false)
        result.select(
            viewModel::handleFailure,
            viewModel::handleDevices
        )
    }
}
