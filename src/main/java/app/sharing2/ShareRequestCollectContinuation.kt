package app.sharing2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.share_device.request.ShareRequestFragment

// The collector keeps the surrounding scope of the lifecycle block.
suspend fun Flow<*>.collectShareRequests(
    scope: CoroutineScope,
    fragment: ShareRequestFragment
) = collect(
    fragment.collectorOf(scope) {
        // Runs for each value the collector built from fragment and scope receives.
        fragment.handleViewState(this)
    }
)
