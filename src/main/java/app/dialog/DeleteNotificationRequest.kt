/*
 * Suspend block that asks the view model's delete use case to remove one notification by its id.
 * It takes a coroutine scope but does not use it.
 */
package app.dialog

import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.user.RequestDeleteNotificationModel

class DeleteNotificationRequest(
    private val viewModel: BaseViewModel,
    private val notificationId: String,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: BaseViewModel, notificationId: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, notificationId)

    override suspend fun invoke(scope: CoroutineScope) {
        val subscriptionState = viewModel.notificationUseCases
        // If either the use-case holder or the delete use case is null, the call ends silently and
        // no request is sent.
        if (subscriptionState != null) {
            val useCase = subscriptionState.deleteNotificationUseCase
            if (useCase != null) {
                val model = RequestDeleteNotificationModel(notificationId)
                useCase.execute(model)
            }
        }
    }
}
