package track.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.clicks.UiStateCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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

/**
 * The coroutine body TrackSettingsFragment launches: collects the view model's state into the
 * fragment while the owner's lifecycle is at least STARTED.
 */
class TrackSettingsLifecycleCollector(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    private val fragment: TrackSettingsFragment,
) : suspend (CoroutineScope) -> Unit {
    /** The form the fragment launches it in (the continuation argument is unused). */
    constructor(owner: LifecycleOwner, flow: Flow<*>, continuation: Continuation<*>?, fragment: TrackSettingsFragment) :
        this(owner, flow, fragment)

    override suspend fun invoke(p1: CoroutineScope) {
        collectTrackSettingsLifecycle(owner.lifecycle, flow, fragment)
    }
}
