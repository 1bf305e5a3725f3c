package app.device.control

import app.device.api.DeviceApi
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

/**
 * A failed fetch goes to handleDeviceDataFailure and a successful one to handleDeviceData.
 */
private suspend fun DeviceDataCollectJob(
    collector: DeviceDataCollector,
    deviceModel: DeviceIdentifierModel,
) {
    // Runs before the fetch, so it happens even when fetching fails.
    SharedPool.pool.tag("DeviceDataCollector")
    Analytics.record()
    (collector.deviceRepository.api as DeviceApi).fetchDeviceState(deviceModel).select(
        collector::handleDeviceDataFailure,
        collector::handleDeviceData,
    )
}
