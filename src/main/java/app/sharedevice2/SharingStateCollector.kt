package app.sharedevice2

import app.clicks.UiStateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import ua.branoto.auto.presentation.features.settings.share_device.settings.ShareDeviceSettingsFragment

// Forwards every emitted settings state to the fragment for as long as the scope is active.
class SharingStateCollector(
    private val stateFlow: StateFlow<*>,
    private val shareFragment: ShareDeviceSettingsFragment
) {
    suspend operator fun CoroutineScope.invoke() {
        // StateFlow collection never completes by itself, so this call suspends until the calling
        // scope is cancelled.
        stateFlow.collect(UiStateCollector(this, shareFragment, 24))
    }
}
