package app.device.control

import app.clicks.UiStateCollector
import app.device.remote.TcpResponseHandler

/**
 * A handler that isn't a TcpResponseHandler throws ClassCastException before collecting starts.
 */
private suspend fun DeviceCommandJob(holder: DeviceStateHolder) =
    (holder.repository.handler as TcpResponseHandler).beaconFlow.collect(UiStateCollector(23, holder))
