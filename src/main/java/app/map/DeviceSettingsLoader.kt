/*
 * Fetches data for one device through the view model's geo filter use case, with a request built
 * from the identifier's id and type, and returns it unchanged.
 */
package app.map

import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

internal class DeviceSettingsLoader(
    private val viewModel: TrackViewModel,
    private val identifier: DeviceIdentifierModel,
) {
    suspend operator fun invoke() = viewModel.geoFilterUseCase
        .fetch(
            RequestByDeviceIdModel(
                identifier.id,
                identifier.type,
            )
        )
}
