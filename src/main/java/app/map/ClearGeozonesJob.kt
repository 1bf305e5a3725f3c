package app.map

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Started once when the track view model is created: the geozone lists start empty, and the
 * map's and the track's geozone markers are rebuilt from that empty list.
 */
internal class ClearGeozonesJob(
    private val viewModel: TrackViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form ClearGeozonesContinuation launches it in. */
    constructor(viewModel: TrackViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.geoZones = emptyList<Any>()
        viewModel.updateViewState()
    }
}
