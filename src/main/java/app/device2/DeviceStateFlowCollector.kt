package app.device2

import app.device.remote.TcpResponseHandler

/**
 * Throws ClassCastException unless the handler is a TcpResponseHandler; suspends while collecting.
 */
private suspend fun DeviceViewModel.collectCommands() {
    (connection.handler as TcpResponseHandler).commandsFlow.collect {
        handleDeviceData(it)
    }
}
