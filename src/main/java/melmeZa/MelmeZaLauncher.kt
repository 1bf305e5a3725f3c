package melmeZa

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import distinct.o
import ua.branoto.auto.presentation.features.settings.tansfer_device.MelmeZaFragment

class MelmeZaLauncher(
    private val lifecycle: Lifecycle,
    private val flow: o,
    private val fragment: MelmeZaFragment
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
            MelmeZaCollector(flow, fragment).collect(this)
        }
    }
}
