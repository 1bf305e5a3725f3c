package app.device.control

/**
 * Suspends until statusFlow completes. Cancel the coroutine to stop it.
 */
private suspend fun StatusListenJob(collector: DeviceDataCollector) =
    collector.controller.statusFlow.collect(DeviceEventHandler(collector, 1))
