package app.car.info

import kotlinx.coroutines.CoroutineScope
import app.coroutines.steps.ErrorFlowValue

internal class FetchDataCoroutine(
    private val viewModel: DeviceViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: DeviceViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /**
     * Requests the device log with a new ErrorFlowValue and routes the outcome through select.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tariffChangeEvents.fetchDeviceLog(ErrorFlowValue()).select(
            CarControlCallbacks.TOGGLE_CHANGE,
            DeviceCallback(viewModel, 1)
        )
    }
}
