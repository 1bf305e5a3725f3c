/*
 * Reloads the subscription through load(true), then hands an error to handleFailure or the loaded
 * value to handleSubscriptionLoaded.
 */
package app.subscription.change

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue

internal suspend fun ReloadStateCoroutine(
    viewModel: SubscriptionsViewModel
) {
    when (val result = viewModel.subscriptionUseCase.load(true)) {
        is DataFlowError -> viewModel.handleFailure(result.error)
        is DataFlowValue -> viewModel.handleSubscriptionLoaded(result.value)
    }
}
