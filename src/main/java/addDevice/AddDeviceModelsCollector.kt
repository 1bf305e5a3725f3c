/*
 * Draws each value of a flow into the add-device list through the fragment's adapter and binding.
 */
package addDevice

import app.presentation.state.StateCollector
import distinct.o
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.add_device.model.AddDeviceModelsFragment

class AddDeviceModelsCollector(
    private val flow: kotlinx.coroutines.flow.Flow<*>,
    private val fragment: AddDeviceModelsFragment
) {
    suspend fun collect(receiver: CoroutineScope) {
        // Both casts run for each element, so a value that is not an AddDeviceListUi throws
        // ClassCastException and ends collection.
        flow.collect { adddevice.renderAddDeviceList(fragment.adapter, fragment.binding as app.ui.bindings.LoadingListScreenBinding, it as app.adddevice.AddDeviceListUi) }
    }
}
