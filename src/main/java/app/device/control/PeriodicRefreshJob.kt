package app.device.control

/**
 * Uses index 3 and returns only when refreshFlow completes or the coroutine is cancelled.
 */
private suspend fun PeriodicRefreshJob(collector: DeviceDataCollector) =
    collector.scopeHolder.refreshFlow.collect(DeviceEventHandler(collector, 3))
