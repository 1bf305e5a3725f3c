package app.sharedevice2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import ua.branoto.auto.presentation.features.settings.share_device.settings.ShareDeviceSettingsFragment

class SharingStateStarter(
    private val owner: LifecycleOwner,
    private val stateFlow: StateFlow<*>,
    private val shareFragment: ShareDeviceSettingsFragment
) {
    suspend operator fun CoroutineScope.invoke() {
        // Suspends until the owner is destroyed, starting a fresh collection each time it reaches
        // STARTED and cancelling it whenever it drops below.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Collect in the scope of the current STARTED period, so collection stops when the owner stops.
            SharingStateCollector(stateFlow, shareFragment).run { this@repeatOnLifecycle.invoke() }
        }
    }
}
