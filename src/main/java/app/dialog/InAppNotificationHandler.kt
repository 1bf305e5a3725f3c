/*
 * Suspend block that loads in-app notifications through the repository, or reuses a recent
 * request, and passes the outcome to the view model.
 */
package app.dialog

import app.coroutines.steps.Success
import kotlinx.coroutines.CoroutineScope

class InAppNotificationHandler(
    private val viewModel: BaseViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val subscriptionState = viewModel.notificationUseCases ?: return
        val notificationsUseCase = subscriptionState.inAppNotificationsUseCase ?: return
        val repository = notificationsUseCase.repository
        val cache = repository.cache
        // Within 10 seconds of the last request an empty list is returned instead of loading again
        val result = if (System.currentTimeMillis() <= cache.lastRequestTime + 10000 && cache.session != 0L) {
            Success(emptyList<Any?>())
        } else {
            // The time is stamped before loading, so a failed load still starts a new ten-second
            // window.
            cache.lastRequestTime = System.currentTimeMillis()
            repository.api.loadInAppNotifications()
        }

        result?.fold({ }, viewModel::handleInAppNotifications)
    }
}
