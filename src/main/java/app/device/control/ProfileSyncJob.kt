package app.device.control

/**
 * Values go to the shared onProfile callback, which doesn't receive the collector.
 */
private suspend fun ProfileSyncJob(collector: DeviceDataCollector) =
    collector.controller.profileFlow.collect(DefaultValueCallbacks.onProfile)
