package app.device.control

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

/**
 * Returns whatever dispatcher.requestDevice returns for this model.
 */
private suspend fun DeviceRequestJob(
    collector: DeviceDataCollector,
    deviceModel: DeviceIdentifierModel,
) = collector.dispatcher.requestDevice(deviceModel)
