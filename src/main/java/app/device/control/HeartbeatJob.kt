package app.device.control

/**
 * Uses index 4 with the same handler type as refresh, applied to heartbeatFlow.
 */
private suspend fun HeartbeatJob(collector: DeviceDataCollector) =
    collector.scopeHolder.heartbeatFlow.collect(DeviceEventHandler(collector, 4))
