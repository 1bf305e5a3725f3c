/*
 * Fetches route settings for one device, with a request built from the identifier's id and type.
 * DeviceSnapshotCombiner awaits the result as its first value.
 */
package app.map

import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

internal class DeviceTrafficLoader(
    private val viewModel: TrackViewModel,
    private val identifier: DeviceIdentifierModel,
) {
    suspend operator fun invoke() = viewModel.routeSettings
        .fetch(
            RequestByDeviceIdModel(
                identifier.id,
                identifier.type,
            )
        )
}
