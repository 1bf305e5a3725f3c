/*
 * Loads one notification by its id through the view model's action source. A failure goes to
 * handleFailure and the loaded model to handleModel.
 */
package app.notifications.details

import app.session.execute
import kotlinx.coroutines.CoroutineScope

internal class LoadNotificationDetailsJob(
    val viewModel: InAppNotificationDetailsViewModel,
    val notificationId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.actionSource.execute(notificationId).select(viewModel::handleFailure, viewModel::handleModel)
    }
}
