/*
 * Loads the pending request count and passes a successful value to ViewStateUpdater with code 1,
 * while the empty first handler drops any failure.
 */
package app.car.info

import kotlinx.coroutines.CoroutineScope

internal class FetchDataCoroutine(
    private val viewModel: DeviceViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: DeviceViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadPendingRequestCount().select(
            { _: Any? -> },
            ViewStateUpdater(viewModel, 1)
        )
    }
}
