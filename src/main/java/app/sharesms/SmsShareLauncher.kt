/*
 * Collects the state flow of the view model's repository, cast to SessionRepository, into a
 * UiStateCollector built from the value 25 and the view model, suspending while collection lasts.
 */
package app.sharesms

import app.clicks.UiStateCollector
import app.device.remote.SessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SmsShareLauncher(
    private val viewModel: ShareSmsCodeViewModel
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: ShareSmsCodeViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.resourceProvider.repository as SessionRepository).stateFlow.collect(
            UiStateCollector(25, viewModel)
        )
    }

}
