/*
 * Collects a flow into a UiStateCollector for the device core settings fragment while the
 * lifecycle owner is at least STARTED. Collection is cancelled on stop and begins again on the
 * next start, and invoke suspends until the owner is destroyed.
 */
package app.settings.device

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.clicks.UiStateCollector
import ua.branoto.auto.presentation.features.settings.device_settings.DeviceCoreSettingsFragment

class DeviceSettingsLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: i5.o,
    private val fragment: DeviceCoreSettingsFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    constructor(lifecycleOwner: LifecycleOwner, flow: i5.o, completion: kotlin.coroutines.Continuation<*>?, fragment: DeviceCoreSettingsFragment) : this(lifecycleOwner, flow, fragment)


    private val minState = Lifecycle.State.STARTED

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(minState) {
            // Here, this is the scope of the current repeat block, which is cancelled when the
            // lifecycle falls below STARTED.
            flow.collect(UiStateCollector(this, fragment, 3))
        }
    }
}
