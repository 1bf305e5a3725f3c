package addDevice

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import distinct.o
import ua.branoto.auto.presentation.features.add_device.model.AddDeviceModelsFragment

class AddDeviceModelsLauncher(
    private val lifecycle: Lifecycle,
    private val flow: o,
    private val fragment: AddDeviceModelsFragment
) {
    /**
     * Suspends until the lifecycle is destroyed; collection stops below STARTED and a new
     * collector starts on each return.
     */
    suspend fun launch() {
        // Collects the flow while the lifecycle is at least STARTED.
        lifecycle.repeatOnLifecycle(
            Lifecycle.State.STARTED,
        ) {
            AddDeviceModelsCollector(flow, fragment).collect(this)
        }
    }
}
