package app.car.info

import kotlinx.coroutines.CoroutineScope
import result.ResultFailure
import result.ResultSuccess

internal class CheckStateCoroutine(
    private val viewModel: DeviceViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: DeviceViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // On success updateDeviceState is reset to false. On failure it is left unchanged and the
        // error goes to handleFailure.
        val result = viewModel.auth.repository.isDeviceAvailable(checkAccuracy = true)
        if (result is ResultFailure) {
            viewModel.handleFailure(result.error)
        } else if (result is ResultSuccess) {
            viewModel.updateDeviceState.value = false
        } else {
            throw NoWhenBranchMatchedException()
        }
    }
}
