package app.widget.devices

import app.coroutines.steps.FailureResult
import app.coroutines.steps.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the user's devices (from the cache when it is fresh) for the widget's device list, then
 * publishes the list with the widget's saved device marked. A failure goes to handleFailure.
 */
class WidgetSettingsInitJob(
    private val viewModel: WidgetSettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.settingsStore.mainComponent.loadCachedDevices(false)) {
            is SuccessResult -> {
                viewModel.devices = ArrayList((result.data as? List<*>).orEmpty())
                viewModel.publishWidgetState()
            }
            is FailureResult -> viewModel.handleFailure(result.error)
            else -> Unit
        }
    }
}
