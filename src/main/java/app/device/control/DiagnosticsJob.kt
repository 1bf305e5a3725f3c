package app.device.control

/**
 * Values go to a shared callback that isn't bound to the collector.
 */
private suspend fun DiagnosticsJob(collector: DeviceDataCollector) =
    collector.resourceProvider.diagnosticsFlow.collect(DefaultValueCallbacks.onDiagnostics)
