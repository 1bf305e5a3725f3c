package app.adddevice.manufacture

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.presentation.state.StateCollector
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.add_device.manufacture.AddDeviceManufacturesFragment

internal class AddDeviceManufacturesLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: i5.o,
    private val fragment: AddDeviceManufacturesFragment
) : suspend (CoroutineScope) -> Unit {

    private val minState: Lifecycle.State = Lifecycle.State.STARTED

    override suspend fun invoke(scope: CoroutineScope) {
        // Collection starts each time the owner reaches STARTED and is cancelled when it drops
        // below, so nothing collects while stopped.
        lifecycleOwner.repeatOnLifecycle(minState) {
            flow.collect(StateCollector(this, fragment, 3))
        }
    }
}
