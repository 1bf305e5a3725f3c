/*
 * Deletes the notification held by the details view model, using its model's id as read when the
 * job runs. Both outcomes are discarded, so neither success nor failure reaches the view model.
 */
package app.notifications.details

import app.session.execute
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.user.RequestDeleteNotificationModel

internal class DeleteNotificationJob(
    val viewModel: InAppNotificationDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.notificationSource.execute(RequestDeleteNotificationModel(viewModel.model.id)).select({ }, { })
    }

}
