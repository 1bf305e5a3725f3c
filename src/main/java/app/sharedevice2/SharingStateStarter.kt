package app.sharedevice2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import ua.branoto.auto.presentation.features.settings.share_device.settings.ShareDeviceSettingsFragment

class SharingStateStarter(
    private val owner: LifecycleOwner,
    private val stateFlow: StateFlow<*>,
    private val shareFragment: ShareDeviceSettingsFragment
) : suspend (CoroutineScope) -> Unit {

    /** The form the screen launches: the third argument is the launching continuation, always null. */
    constructor(
        owner: LifecycleOwner,
        stateFlow: StateFlow<*>,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
        shareFragment: ShareDeviceSettingsFragment,
    ) : this(owner, stateFlow, shareFragment)

    override suspend fun invoke(p1: CoroutineScope) {
        // Suspends until the owner is destroyed, starting a fresh collection each time it reaches
        // STARTED and cancelling it whenever it drops below.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Collect in the scope of the current STARTED period, so collection stops when the owner stops.
            SharingStateCollector(stateFlow, shareFragment).run { this@repeatOnLifecycle.invoke() }
        }
    }
}
