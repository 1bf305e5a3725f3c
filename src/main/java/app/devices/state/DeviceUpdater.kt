/*
 * Clears the force-visible flag of one device in the view model's current device state. It then
 * stores the whole list in the list interactor's repository cache and asks that repository to emit
 * its combined state. As a suspend lambda it can be launched directly.
 */
package app.devices.state

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.model.DeviceDataModel

class DeviceUpdater(
    private val viewModel: DeviceInfoViewModel,
    private val device: DeviceDataModel
) : suspend (CoroutineScope) -> Unit {

    /** The launch form: the Java caller passes a trailing (null) continuation. */
    constructor(viewModel: DeviceInfoViewModel, device: DeviceDataModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, device)

    override suspend fun invoke(p1: CoroutineScope) {
        update()
    }

    suspend fun update() {
        val devices = viewModel.deviceListInteractor
        // The mutable copy keeps the view model's own list from being changed in place.
        val currentList = (viewModel.deviceState.devices as List<DeviceDataModel>).toMutableList()
        val index = currentList.indexOfFirst { it.id == device.id }
        // An unknown id changes no entry, but the unchanged list is still written back and
        // emitted.
        if (index != -1) {
            currentList[index] = currentList[index].copy(isForceVisible = false)
        }
        val source = devices.repository
        source.cache.setDevices(currentList)
        source.emitCombinedState()
    }
}
