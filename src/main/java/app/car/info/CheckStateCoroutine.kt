/*
 * Suspend step that refreshes the auth session for the device view model, clears the swipe-refresh
 * state, and passes a FailureResult error to handleFailure.
 */
package app.car.info

import kotlinx.coroutines.CoroutineScope
import app.coroutines.steps.FailureResult
import app.coroutines.steps.SuccessResult

internal class CheckStateCoroutine(
    private val viewModel: DeviceViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation parameter is ignored; this constructor only forwards the view model.
     */
    constructor(viewModel: DeviceViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // The pull-to-refresh spinner stops when the refresh ends, either way; a failure also goes
        // to handleFailure.
        val result = viewModel.authRepositoryHolder.repository.refreshSession(true)
        viewModel.swipeRefreshState.i(false)
        if (result is FailureResult) {
            viewModel.handleFailure(result.error)
        } else if (result !is SuccessResult) {
            // A result that is neither FailureResult nor SuccessResult throws
            // NoWhenBranchMatchedException.
            throw NoWhenBranchMatchedException()
        }
    }
}
