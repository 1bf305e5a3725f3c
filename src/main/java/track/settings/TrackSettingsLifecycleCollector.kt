package track.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.clicks.UiStateCollector
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.main.map.settings.track.TrackSettingsFragment

/**
 * Collects [flow] into the fragment's UI while [lifecycle] is at least STARTED.
 */
suspend fun collectTrackSettingsLifecycle(
    lifecycle: Lifecycle,
    flow: Flow<*>,
    fragment: TrackSettingsFragment,
) {
    // Collection is cancelled below STARTED and restarts with a new collect each time the fragment
    // returns to STARTED.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(
            UiStateCollector(this, fragment, 17)
        )
    }
}
