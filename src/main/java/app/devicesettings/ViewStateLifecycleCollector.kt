/*
 * Collects flow through ViewStateCollector, which feeds a kind-0 SettingsStateCollector, while
 * owner is at least STARTED. repeatOnLifecycle cancels the collection whenever owner falls below
 * STARTED and starts a fresh collector on each return, so screen state is not pushed to a stopped
 * fragment.
 */
package app.devicesettings

import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.repeatOnLifecycle
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomFragment

class ViewStateLifecycleCollector(
    private val owner: androidx.lifecycle.x_2,
    private val flow: i5.o,
    private val fragment: DeviceCoreSettingsCustomFragment) : suspend (CoroutineScope) -> Unit {

    /** The launch form: new ViewStateLifecycleCollector(owner, flow, null, fragment) handed to a coroutine builder runs collectIn(). */
    constructor(
        owner: androidx.lifecycle.x_2,
        flow: i5.o,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        fragment: DeviceCoreSettingsCustomFragment
    ) : this(owner, flow, fragment)

    override suspend fun invoke(p1: CoroutineScope) = collectIn()

    private val minState: Lifecycle.State = Lifecycle.State.STARTED

    suspend fun collectIn() {
        // Suspends until owner is destroyed, so invoke returns only then, and the p1 scope it
        // receives goes unused.
        owner.repeatOnLifecycle(minState) {
            ViewStateCollector(flow, fragment).collectIn(this)
        }
    }
}
