package app.mileage.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ua.branoto.auto.presentation.features.settings.edit_mileage.ChangeMileageActionFragment

internal class MileageLifecycleCollector
    (
    private val lifecycle: Lifecycle,
    private val flow: i5.o,
    private val fragment: ChangeMileageActionFragment,
) {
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
