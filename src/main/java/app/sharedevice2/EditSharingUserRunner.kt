package app.sharedevice2

import ua.branoto.auto.domain.model.request.device.RequestEditSharingUserModel

class EditSharingUserRunner(
    private val viewModel: ShareDeviceViewModel
) {

    suspend operator fun invoke() {
        val deviceId = viewModel.model.deviceId
        // A missing name is sent as empty and a missing time as 0.
        val name = viewModel.model.name ?: ""
        val time = viewModel.model.time ?: 0L
        val bundle = viewModel.uiStateFlow.value

        // Unlike adding, no type or phone is sent; the geozone flag again requires location to be
        // on.
        val request = RequestEditSharingUserModel(
            deviceId,
            name,
            time,
            bundle.isInfo,
            bundle.isControl,
            bundle.isLocation,
            bundle.isTracks,
            bundle.isEvents,
            bundle.isSettings,
            bundle.isLocation && bundle.isGeozoneActive
        )

        val flowData = viewModel.saveUseCase.api.editSharingUser(request)
        val statusCode = flowData

        statusCode.select(
            viewModel::handleFailure,
            viewModel::handleEditSuccess
        )
    }
}
