package app.device2

import app.device.remote.TcpResponseHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun DeviceViewModel.collectEvents() {
    (eventConnection.handler as TcpResponseHandler).stateFlow.collect {
        handleDeviceData(it)
    }
}

/**
 * The job as it is launched: new DeviceEventFlowCollector(..., null) handed to a coroutine builder runs the function above.
 */
class DeviceEventFlowCollector(
    private val viewModel: DeviceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.collectEvents()
    }
}
