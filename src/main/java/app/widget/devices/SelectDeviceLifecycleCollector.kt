/*
 * Runs collection for the select-device screen only while the lifecycle owner is at least STARTED.
 * Each time the owner reaches STARTED, repeatOnLifecycle starts a new SelectDeviceFlowCollector,
 * and it cancels that collector when the owner drops below STARTED, so the fragment gets no values
 * while stopped. The class is itself a suspend function of a CoroutineScope, so a launcher can
 * take it directly.
 */
package app.widget.devices

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.widget.select_device.WidgetSelectDeviceFragment

class SelectDeviceLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: Flow<*>,
    private val fragment: WidgetSelectDeviceFragment,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the screen launches it (lead's coroutine-body convention): (owner, flow, continuation, fragment). */
    constructor(
        lifecycleOwner: LifecycleOwner,
        flow: Flow<*>,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
        fragment: WidgetSelectDeviceFragment,
    ) : this(lifecycleOwner, flow, fragment)

    /**
     * The scope argument is ignored; the collector runs in the scope that repeatOnLifecycle
     * provides.
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        run()
    }
    suspend fun run() {
        // repeatOnLifecycle suspends until the owner is destroyed, so run does not return before
        // then.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SelectDeviceFlowCollector(
                flow = flow,
                fragment = fragment,
            ).run(this)
        }
    }
}
