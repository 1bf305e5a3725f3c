package app.device.control

import app.device.state.BeaconStateListWrapper

/**
 * Forwards the state to pendingStates and may suspend the caller.
 */
private suspend fun StatusUpdateJob(holder: DeviceStateHolder, state: BeaconStateListWrapper) =
    holder.pendingStates.emit(state)
