package app.device.control

import app.device.state.BeaconStateListWrapper

/**
 * Same body as StatusUpdateJob: the state goes to pendingStates.
 */
private suspend fun ConfigUpdateJob(holder: DeviceStateHolder, state: BeaconStateListWrapper) =
    holder.pendingStates.emit(state)
