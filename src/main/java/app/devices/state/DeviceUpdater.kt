package app.devices.state

import ua.branoto.auto.presentation.features.model.DeviceDataModel

class DeviceUpdater(
    private val viewModel: DeviceInfoViewModel,
    private val device: DeviceDataModel
) {
    suspend fun update() {
        val devices = viewModel.deviceListInteractor
        // Starts from the view model's list, not the cache, which is then overwritten with it.
        val currentList = viewModel.deviceState.devices.toMutableList()
        val index = currentList.indexOfFirst { it.id == device.id }
        // An unknown id leaves the list unchanged, yet it is still written and emitted.
        if (index != -1) {
            currentList[index] = currentList[index].copy(isBlocked = false)
        }
        val source = devices.repository
        source.cache.setDevices(currentList)
        source.emitCombinedState()
    }
}
