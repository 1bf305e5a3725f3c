/*
 * Asks the view model to change the individual device count by the gap between selectedAmount and
 * maxDevicesCount, then routes the failure or the success to its handlers. As a suspend
 * (CoroutineScope) -> Unit, it can be passed straight to a coroutine builder.
 */
package app.presentation.state

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.subscription.model.SubscriptionMergedModel
import ua.branoto.auto.domain.model.request.user.RequestChangeIndividualCount

class IndividualCountRequester(
    private val viewModel: SubscriptionViewModel,
    private val limits: SubscriptionMergedModel,
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: SubscriptionViewModel, limits: SubscriptionMergedModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, limits)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Only one argument gets a value, for example with max 5: selected 7 gives (2, null),
        // selected 3 gives (null, 2) and selected 5 gives (null, null); selectedAmount must be
        // non-null.
        viewModel.changeIndividualCountUseCase(
            RequestChangeIndividualCount(
                viewModel.selectedAmount!!
                    .takeIf { it > limits.userSubscriptionModel.maxDevicesCount }
                    ?.minus(limits.userSubscriptionModel.maxDevicesCount),
                limits.userSubscriptionModel
                    .takeIf { viewModel.selectedAmount!! < it.maxDevicesCount }
                    ?.maxDevicesCount
                    ?.minus(viewModel.selectedAmount!!)
            )
        ).step(
            viewModel::handleFailure,
            viewModel::handleIndividualChange
        )
    }
}
