package app.device.control

/**
 * Uses handler index 0. The status, buttons, refresh and heartbeat jobs use 1 to 4.
 */
private suspend fun ListenerRegisterJob(collector: DeviceDataCollector) =
    collector.resourceProvider.listenerFlow.collect(DeviceEventHandler(collector, 0))
