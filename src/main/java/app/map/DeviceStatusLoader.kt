/*
 * Fetches a device's settings through the view model's settings use case, passing the identifier
 * unchanged.
 */
package app.map

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

internal class DeviceStatusLoader(
    private val viewModel: TrackViewModel,
    private val identifier: DeviceIdentifierModel,
) {
    suspend operator fun invoke() = viewModel.deviceSettingsUseCase.fetch(identifier)
}
