/*
 * Coroutine body that casts the view model's preference repository to SessionRepository and
 * collects its state flow into a UiStateCollector bound to the view model, suspending until that
 * collection ends.
 */
package app.settings

import app.clicks.UiStateCollector
import app.device.remote.SessionRepository

class DeviceFlowLauncher(private val viewModel: SettingsViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    constructor(viewModel: SettingsViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val stateFlow = (viewModel.userPreferences.repository as SessionRepository).stateFlow
        stateFlow.collect(UiStateCollector(21, viewModel))
    }
}
