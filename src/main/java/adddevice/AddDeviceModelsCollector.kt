package addDevice

import app.presentation.state.StateCollector
import distinct.o
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.add_device.model.AddDeviceModelsFragment

class AddDeviceModelsCollector(
    private val flow: o,
    private val fragment: AddDeviceModelsFragment
) {
    /**
     * Runs until the flow completes or the receiver scope is cancelled; the number is passed
     * through unchanged.
     */
    suspend fun collect(receiver: CoroutineScope) {
        flow.collect(StateCollector(
            receiver,
            fragment,
            5
        ))
    }
}
