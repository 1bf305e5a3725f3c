package app.mileage.ui

import app.devicesettings.select
import ua.branoto.auto.domain.model.request.device.RequestEditDeviceDataModel

internal class EditDeviceMileageSaver(
        private val viewModel: ChangeMileageViewModel,
    ) {
    /**
     * Sends the edited mileage of the device and hands the result to the view model.
     */
    suspend fun save() {
        // The id, type and mileage are read from the view model when save runs; the first handler
        // receives the failure, the second the success.
        viewModel.repository.deviceApi.editDeviceData(
            RequestEditDeviceDataModel(
                viewModel.deviceDetailsModel.id,
                viewModel.deviceDetailsModel.type,
                null,
                null,
                viewModel.mileage,
            )
        ).select(
            viewModel::handleFailure,
            viewModel::handleMileageChanged,
        )
    }
}
