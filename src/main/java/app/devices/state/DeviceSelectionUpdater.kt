/*
 * Clears the alarm flag on each cached device whose id is in the given list, writes the list back
 * to the repository cache, then has the repository emit its combined state.
 */
package app.devices.state

import ua.branoto.auto.presentation.features.model.DeviceDataModel

class DeviceSelectionUpdater(
    private val viewModel: DeviceInfoViewModel,
    private val selectedIds: List<String>
) {
    suspend fun update() {
        val repository = viewModel.deviceActionInteractor.repository
        // A null cached list stays null, because the safe call skips the map.
        repository.cache.setDevices((repository.cache.devices as List<DeviceDataModel>?)?.map { device ->
            if (device.id in selectedIds) device.copy(isAlarm = false) else device
        })
        repository.emitCombinedState()
    }
}
