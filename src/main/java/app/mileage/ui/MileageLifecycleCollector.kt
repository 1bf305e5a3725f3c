package app.mileage.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ua.branoto.auto.presentation.features.settings.edit_mileage.ChangeMileageActionFragment

internal class MileageLifecycleCollector
    (
    private val lifecycle: Lifecycle,
    private val flow: i5.o,
    private val fragment: ChangeMileageActionFragment,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the mileage screen launches it: (owner, its state flow, continuation, fragment). */
    constructor(
        lifecycleOwner: androidx.lifecycle.LifecycleOwner,
        flow: kotlinx.coroutines.flow.StateFlow<*>,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
        fragment: ChangeMileageActionFragment,
    ) : this(lifecycleOwner.lifecycle, flow as? i5.o ?: i5.o(flow), fragment)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        collect()
    }

    // Collection is cancelled when the lifecycle drops below STARTED and starts again from the
    // beginning on the next start.
    private val state: Lifecycle.State = Lifecycle.State.STARTED

    /**
     * Collects [flow] each time [lifecycle] is at least [state].
     *
     * Does not return until [lifecycle] is destroyed.
     */
    suspend fun collect() {
        lifecycle.repeatOnLifecycle(state) {
            // Built anew on each restart because the previous block was cancelled.
            MileageChangeCollector(flow, fragment).collectOn(this)
        }
    }
}
