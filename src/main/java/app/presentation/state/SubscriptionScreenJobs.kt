package app.presentation.state

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.subscription.payment.invoke
import kotlin.coroutines.Continuation
import ua.branoto.auto.domain.model.response.payment.AvailablePaymentModel
import kotlinx.coroutines.CoroutineScope

/**
 * Started with the view model: the screen begins loading (onStartLoading), and the user's current
 * payment option becomes the selected payment the buttons pay with.
 */
class NoOpCallbacks(
    private val viewModel: SubscriptionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onStartLoading()
        when (val result = viewModel.loadPaymentsUseCase.invoke(null)) {
            is DataFlowValue -> viewModel.selectedPayment = result.value as AvailablePaymentModel
            is DataFlowError -> viewModel.handleFailure(result.error)
        }
    }
}

/** After the app state check: the payment part reloads what it shows. */
class EmailRegistrationViewModel(
    private val viewModel: SubscriptionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refresh()
    }
}

/** Checkout: the payment part creates the payment for the selected option (retry). */
class DevicesViewModel(
    private val viewModel: SubscriptionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.delegate.retry()
    }
}
