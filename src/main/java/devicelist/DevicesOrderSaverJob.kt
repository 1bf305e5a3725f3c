package devicelist

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The save-order job as DevicesViewModel.observeDeviceData launches it: a coroutine block (scope,
 * continuation) that runs devicesOrderSaver for the view model. The second constructor argument
 * is the launching continuation, always null here.
 */
class DevicesOrderSaver(
    private val viewModel: DevicesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val save: suspend () -> Unit = { devicesOrderSaver(viewModel) }
        return save.startCoroutineUninterceptedOrReturn(continuation)
    }
}
