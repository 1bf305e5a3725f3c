package notifications

import kotlinx.coroutines.CoroutineScope

class NotificationsObserver(
    private val viewModel: NotificationsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both handlers are passed in; the returned result's select picks which one runs.
        viewModel.markAsReadUseCase(viewModel.pendingCount).select(
            viewModel::handleFailure,
            viewModel::handleNotifications,
        )
    }
}
