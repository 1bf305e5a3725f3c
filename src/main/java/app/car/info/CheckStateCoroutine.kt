package app.car.info

import kotlinx.coroutines.CoroutineScope
import app.coroutines.steps.FailureResult
import app.coroutines.steps.SuccessResult

internal class CheckStateCoroutine(
    private val viewModel: DeviceViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: DeviceViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // On success updateDeviceState is reset to false. On failure it is left unchanged and the
        // error goes to handleFailure.
        val result = viewModel.authRepositoryHolder.repository.refreshSession(true)
        if (result is FailureResult) {
            viewModel.handleFailure(result.error)
        } else if (result is SuccessResult) {
            viewModel.updateDeviceState(false)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }
}
