/*
 * Loads the individual payment amount from the API provider's ThemeRepository and hands the
 * failure or the value to the view model's handlers.
 */
package app.presentation.state

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.device.remote.ThemeRepository

class IndividualPaymentAmountLoader(
    private val viewModel: SubscriptionViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * This secondary constructor accepts a continuation and ignores it.
     */
    constructor(viewModel: SubscriptionViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    /**
     * The scope is unused; this delegates to the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        (viewModel.apiProvider.service as ThemeRepository).api.getIndividualPaymentAmount()
            .step(
                viewModel::handleFailure,
                viewModel::handleIndividualPaymentAmount
            )
    }
}
