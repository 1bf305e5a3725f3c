package app.devices2

import ua.branoto.auto.domain.model.request.user.RequestUserUpdateDeviceModel

class UpdateDevicesAction(
    private val viewModel: SelectSubscriptionDevicesViewModel,
    private val ids: List<*>,
    private val tokens: List<*>,
) {
    /**
     * Failures go to handleFailure2; only a successful update notifies the delegate.
     */
    suspend operator fun invoke() = RequestUserUpdateDeviceModel(ids, tokens).let { model ->
        viewModel.subscriptionUseCase.execute(model).process(
            error = viewModel::handleFailure2,
            value = { viewModel.delegate.onDevicesUpdated() }
        )
    }
}
