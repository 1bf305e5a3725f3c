package app.device.control

import app.device.remote.TcpResponseHandler

/**
 * settingsProvider.handler must be a TcpResponseHandler, otherwise ClassCastException. Uses
 * handler index 2.
 */
private suspend fun ScanJob(collector: DeviceDataCollector) =
    (collector.settingsProvider.handler as TcpResponseHandler).buttonsFlow.collect(DeviceEventHandler(collector, 2))
