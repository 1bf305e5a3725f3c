package app.sharesms

import app.repository.DeviceRepository
import ua.branoto.auto.domain.model.request.device.RequestSharingSmsModel

class SmsRequestSender(
    private val viewModel: ShareSmsCodeViewModel
) {

    suspend operator fun invoke() {
        val model = RequestSharingSmsModel(
            viewModel.model.id,
            viewModel.phone
        )
        (viewModel.smsSharingUseCase.repository as DeviceRepository).sendSharingSms(model).select(
            onFailure = viewModel::handleFailure,
            onSuccess = viewModel::handleSmsSuccess
        )
    }

}
