/*
 * Starts the traffic loader and the settings loader concurrently in the scope it is given, then
 * awaits both. It passes the pair to onSuccessCombine together with a GeozoneUpdateCallback built
 * with case 1. The constructor that takes a continuation ignores it and builds the same object.
 */
package app.map

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.async
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

internal class DeviceSnapshotCombiner(
    private val viewModel: TrackViewModel,
    private val identifier: DeviceIdentifierModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form the track view model launches it in. */
    constructor(viewModel: TrackViewModel, identifier: DeviceIdentifierModel, continuation: Continuation<*>?) :
        this(viewModel, identifier)

    override suspend fun invoke(p1: CoroutineScope) = p1.combine()

    suspend fun CoroutineScope.combine() {
        val trafficDeferred = async { DeviceTrafficLoader(viewModel, identifier).invoke() }

        val settingsDeferred = async { DeviceSettingsLoader(viewModel, identifier).invoke() }
        // Both requests are already running, so awaiting them in turn takes about as long as the
        // slower one, not their sum.
        val snapshot = trafficDeferred.await()
        val status = settingsDeferred.await()

        onSuccessCombine(
            snapshot,
            status,
            GeozoneUpdateCallback(viewModel, 1)
        )
    }
}
