/*
 * Fetches one device's info through the map preferences API, with a request built from the
 * identifier's id and type, and returns the result unchanged.
 */
package app.map

import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

internal class DeviceDetailsLoader(
    private val viewModel: TrackViewModel,
    private val identifier: DeviceIdentifierModel,
) {
    suspend operator fun invoke() = viewModel.mapPreferences.api
        .fetchDeviceInfo(
            RequestByDeviceIdModel(
                identifier.id,
                identifier.type,
            )
        )
}
