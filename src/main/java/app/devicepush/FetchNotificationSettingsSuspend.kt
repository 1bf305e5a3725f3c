/*
 * Builds a notifications-group request from the view model's parent group id and device id. It
 * sends the request through updateNotificationsGroup on the API held by getSettingsUseCase and
 * hands the result back to the view model.
 */
package app.devicepush

import app.device.api.DeviceApi
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.RequestNotificationsGroupModel

// Loads the notification group of the current device and passes the result to the view model.
class FetchNotificationSettingsSuspend(private val viewModel: DevicePushNotificationsSetupViewModel) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Takes a continuation and ignores it, producing the same callback as the primary constructor.
     */
    constructor(viewModel: DevicePushNotificationsSetupViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val parentGroupId = viewModel.parentGroupId
        val device = viewModel.device
        val requestModel = RequestNotificationsGroupModel(parentGroupId, device.id)
        val result = (viewModel.getSettingsUseCase.api as DeviceApi).updateNotificationsGroup(requestModel)
        // A failure goes to handleFailure and a success to handleNotificationSettings, so the view
        // model receives the outcome only through these handlers.
        result.fold(viewModel::handleFailure, viewModel::handleNotificationSettings)
    }
}
