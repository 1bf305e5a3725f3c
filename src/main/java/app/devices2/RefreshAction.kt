/*
 * Rechecks the subscription with a null request; success notifies the delegate, and errors go to
 * handleFailure2.
 */
package app.devices2

class RefreshAction(
    private val viewModel: SelectSubscriptionDevicesViewModel,
) {
    suspend operator fun invoke() {
        viewModel.checkSubscriptionUseCase.execute(null).process(
            error = viewModel::handleFailure2,
            value = { viewModel.delegate.onSubscriptionChecked() }
        )
    }
}
