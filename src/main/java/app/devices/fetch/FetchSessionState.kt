/*
 * Refreshes the session through the main component. On success it sets the loading and finish
 * flags; on failure it passes the error state to the view model's handler. It can be called
 * directly or launched as a coroutine block, since it is also a suspend function of
 * CoroutineScope.
 */
package app.devices.fetch

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.coroutines.steps.ErrorFlowValue
import app.coroutines.steps.SuccessResult

class FetchSessionState(
    private val viewModel: AddDeviceViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The launch form: new FetchSessionState(viewModel, null) handed to a coroutine builder. */
    constructor(viewModel: AddDeviceViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    /**
     * The scope is not used; this only forwards to the no-argument form.
     */
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val outcome = viewModel.deviceRepository.mainComponent.refreshSession(true)
        when(outcome){
            is SuccessResult -> {
                viewModel.loading.value = true
                viewModel.finishLiveData.value = true
            }

            is ErrorFlowValue -> {
                viewModel.handleFailure2(outcome.state)
            }
        }

    }
}
