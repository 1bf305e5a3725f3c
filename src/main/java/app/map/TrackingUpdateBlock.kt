package app.map

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.device.DeviceTracking

/**
 * Applies a loaded track to the view model on the main thread: its segments (lists of points)
 * become the track segments, which rebuilds the route log; a failure goes to the failure handling.
 */
internal class TrackingUpdateBlock(
    private val response: Any?,
    private val viewModel: TrackViewModel,
) {
    operator fun invoke() {
        when (response) {
            is DataFlowError -> viewModel.handleFailure(response.error)
            is DataFlowValue -> {
                @Suppress("UNCHECKED_CAST")
                val segments = (response.value as? List<List<DeviceTracking>>).orEmpty()
                viewModel.setTrackSegments(segments)
            }
        }
    }
}
