package app.map

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

internal class DeviceStateCombiner(
    private val viewModel: TrackViewModel,
    private val identifier: DeviceIdentifierModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form the track view model launches it in. */
    constructor(viewModel: TrackViewModel, identifier: DeviceIdentifierModel, continuation: Continuation<*>?) :
        this(viewModel, identifier)

    override suspend fun invoke(p1: CoroutineScope) = p1.combine()

    suspend fun CoroutineScope.combine() {
        // Both requests run concurrently. Because await rethrows a failure from either one,
        // onSuccessCombine runs only when both succeed.
        val detailsDeferred = async { DeviceDetailsLoader(viewModel, identifier).invoke() }

        val statusDeferred = async { DeviceStatusLoader(viewModel, identifier).invoke() }
        val configuredState = detailsDeferred.await()
        val statusState = statusDeferred.await()

        // Callback id 0 marks this combination, while DeviceSnapshotCombiner uses 1.
        onSuccessCombine(configuredState, statusState, GeozoneUpdateCallback(viewModel, 0))
        // Then the device's live positions, for as long as this device's scope lives.
        ObserveStateJob(viewModel)()
    }
}
