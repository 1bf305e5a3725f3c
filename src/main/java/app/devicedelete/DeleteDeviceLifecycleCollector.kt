/*
 * Keeps the delete screen collecting its events while the lifecycle owner is at least STARTED.
 * Invoking it as a suspend function ignores the passed scope and calls collect.
 */
package app.devicedelete

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ua.branoto.auto.presentation.features.settings.delete_device.DeleteDeviceFragment

class DeleteDeviceLifecycleCollector(
    private val lifecycleOwner: androidx.lifecycle.x_2,
    private val flow: i5.o,
    private val fragment: DeleteDeviceFragment,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the delete screen launches it: (owner, its state flow, continuation, fragment). */
    constructor(
        lifecycleOwner: androidx.lifecycle.x_2,
        flow: kotlinx.coroutines.flow.StateFlow<*>,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
        fragment: DeleteDeviceFragment,
    ) : this(lifecycleOwner, flow as? i5.o ?: i5.o(flow), fragment)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        collect()
    }

    private val minState = Lifecycle.State.STARTED

    suspend fun collect() {
        // repeatOnLifecycle starts the block each time the owner reaches STARTED and cancels it
        // when the state falls below that. It returns only once the owner is destroyed, and each
        // run builds a fresh collector on that run's scope.
        lifecycleOwner.repeatOnLifecycle(minState) {
            val collector = DeleteDeviceEventsCollector(flow, fragment)
            collector.collect(this)
        }
    }
}
