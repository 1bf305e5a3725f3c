package app.device2

import app.device.remote.TcpResponseHandler

private suspend fun DeviceViewModel.collectEvents() {
    (eventConnection.handler as TcpResponseHandler).stateFlow.collect {
        handleDeviceData(it)
    }
}
