package app.sharedevice.nav

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.clicks.UiStateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.share_device.data.ShareDeviceDataFragment

private suspend fun CoroutineScope.collectShareDeviceLifecycle(
    owner: LifecycleOwner,
    flow: Flow<*>,
    stateCollector: ShareDeviceDataFragment
) {
    // Collection starts each time the owner reaches STARTED and is cancelled when it drops below,
    // so no updates arrive while stopped.
    owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(UiStateCollector(this, stateCollector, 18))
    }
}
