/*
 * Builds a request that moves the subscription's device limit to the count the user selected, and
 * sends it through the view model's device-list use case. Failure goes to handleFailure and
 * success to handleIndividualChange. The class is a suspending function of a scope, so it can be
 * launched as a coroutine body, but the scope is ignored.
 */
package app.devices2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.subscription.model.SubscriptionMergedModel
import ua.branoto.auto.domain.model.request.user.RequestChangeIndividualCount

class ChangeIndividualCountAction(
    private val viewModel: SelectSubscriptionDevicesViewModel,
    private val range: SubscriptionMergedModel,
) : suspend (CoroutineScope) -> Unit {

    /** The launch form: the Java caller passes a trailing (null) continuation. */
    constructor(viewModel: SelectSubscriptionDevicesViewModel, range: SubscriptionMergedModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, range)

    override suspend fun invoke(p1: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        // selectedCount must be set before launch, or !! throws.
        val selectedCount = viewModel.selectedCount!!
        val maxDevices = range.userSubscriptionModel.maxDevicesCount

        // At most one of add and remove is non-null, and both are null when the counts match:
        // selected 5 with max 3 gives add 2, while selected 2 with max 3 gives remove 1.
        val add = if (selectedCount > maxDevices)
            selectedCount - maxDevices else null

        val remove = if (selectedCount < maxDevices)
            maxDevices - selectedCount else null

        val model = RequestChangeIndividualCount(add, remove)

        viewModel.deviceListUseCase.execute(model)
            .fold(viewModel::handleFailure, viewModel::handleIndividualChange)
    }
}
