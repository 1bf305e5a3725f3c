/*
 * Sends the view model's pending notification settings for the current device and then either
 * emits an event or reloads. It publishes a new UI state first, so the screen reflects the request
 * before the network call suspends.
 */
package app.devicepush

import app.device.api.DeviceApi
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.EditNotificationSettingsDataModel
import ua.branoto.auto.domain.model.request.device.EditNotificationSettingsModel
import app.devicepush.DeviceNotificationSettingsUiState as LoadingState

// Sends the edited (non-group) notification settings of the current device.
class UpdateNotificationSettingsSuspend(private val viewModel: DevicePushNotificationsSetupViewModel) :
    suspend (CoroutineScope) -> Unit {
    constructor(viewModel: DevicePushNotificationsSetupViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableLoading.value = LoadingState(2, true, false)
        val deviceId = viewModel.device.id
        // Group entries are skipped. Each remaining entry is sent as its id and enabled flag, and
        // an empty list still produces a request.
        val dataModels = viewModel.pendingSettings
            .filter { !it.isGroup }
            .map { EditNotificationSettingsDataModel(it.id, it.isEnabled) }
        val requestModel = EditNotificationSettingsModel(deviceId, dataModels)
        val result = (viewModel.settingsRepository.api as DeviceApi).editNotificationSettings(requestModel)
        // A failure goes to handleFailure. On success, a true isNotificationsChanged emits a null
        // event, and otherwise the settings are loaded again from the server.
        result.fold(viewModel::handleFailure) {
            if (viewModel.isNotificationsChanged) {
                viewModel.mutableEvents.emit(null)
            } else {
                viewModel.loadSettings()
            }
        }
    }
}
