/*
 * Collects the settings flow through SettingsEventCollector, which uses constant 1, only while the
 * lifecycle owner is at least STARTED. repeatOnLifecycle starts a new collector each time the
 * owner reaches STARTED and cancels it below that state. invoke ignores its scope and calls run,
 * which suspends until the owner is destroyed.
 */
package app.widget.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.widget.settings.WidgetSettingsFragment

class SettingsLifecycleStarter(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: Flow<*>,
    private val fragment: WidgetSettingsFragment,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the screen launches it (lead's coroutine-body convention): (owner, flow, continuation, fragment). */
    constructor(
        lifecycleOwner: LifecycleOwner,
        flow: Flow<*>,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
        fragment: WidgetSettingsFragment,
    ) : this(lifecycleOwner, flow, fragment)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        run()
    }
    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SettingsEventCollector(
                flow = flow,
                fragment = fragment,
            ).run(this)
        }
    }
}
