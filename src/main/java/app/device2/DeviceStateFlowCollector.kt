package app.device2

import app.device.remote.TcpResponseHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Throws ClassCastException unless the handler is a TcpResponseHandler; suspends while collecting.
 */
private suspend fun DeviceViewModel.collectCommands() {
    (connection.handler as TcpResponseHandler).commandsFlow.collect {
        handleDeviceData(it)
    }
}

/**
 * The job as it is launched: new DeviceStateFlowCollector(..., null) handed to a coroutine builder runs the function above.
 */
class DeviceStateFlowCollector(
    private val viewModel: DeviceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.collectCommands()
    }
}
