/*
 * Loads details from the view model's repository and branches on the result type. An
 * ErrorFlowValue passes its state to handleFailure, while a SuccessResult clears isLoading,
 * replaces notificationList with copies flagged as read, and rebuilds the grouped list.
 */
package notifications

import kotlinx.coroutines.CoroutineScope
import app.coroutines.steps.ErrorFlowValue
import app.coroutines.steps.SuccessResult

class NotificationsReadMarker(
    private val viewModel: NotificationsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.repository.loadDetails()) {
            is ErrorFlowValue -> viewModel.handleFailure(result.state)
            is SuccessResult -> {
                viewModel.isLoading = false
                // Flag every loaded notification as read, then rebuild the list
                viewModel.notificationList = viewModel.notificationList.map { it.copy(isRead = true) }.toMutableList()
                viewModel.buildGroupedList()
            }
        }
    }
}
