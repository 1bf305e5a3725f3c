/*
 * Suspend block that submits one notification id through the view model's notification use case
 * and routes the response by its outcome.
 */
package app.dialog

import app.coroutines.steps.Failure
import app.coroutines.steps.Success
import kotlinx.coroutines.CoroutineScope

class SubmitNotificationRequest(
    private val viewModel: BaseViewModel,
    private val notificationId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val subscriptionState = viewModel.notificationUseCases ?: return
        val useCase = subscriptionState.notificationUseCase ?: return
        val response = useCase.execute(notificationId)
        // A null response, like a missing holder or use case, ends the call with no view model
        // callback. A Failure passes its error to handleFailure2, and a Success passes its data to
        // onIgnoredOperation.
        if (response != null) {
            when (response) {
                is Failure -> viewModel.handleFailure2(response.error)
                is Success -> viewModel.onIgnoredOperation(response.data)
            }
        }
    }
}
