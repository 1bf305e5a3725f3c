package app.settings.device

import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel

class DeviceDetailsRequest(private val viewModel: DeviceCoreSettingsViewModel) {

    suspend operator fun invoke() {
        // Id and type both come from the navigation device; alerts are mapped to settings items
        // before reaching handleSettings.
        viewModel.repository.deviceApi.fetchDeviceAlerts(
            request = RequestByDeviceIdModel(
                id = viewModel.navigationModel.deviceModel.id,
                type = viewModel.navigationModel.deviceModel.type
            )
        ).map {
            SettingsItemMapper.toItemsMapper(it)
        }.select(
            onFailure = viewModel::handleFailure,
            onSuccess = viewModel::handleSettings
        )
    }
}
