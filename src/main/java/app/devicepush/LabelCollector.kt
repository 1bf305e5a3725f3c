package app.devicepush

import android.view.View
import app.ui.bindings.DevicePushNotificationsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import ua.branoto.auto.presentation.features.settings.device_push_notifications.DevicePushNotificationsSetupFragment

/**
 * The push-notification setup screen's collector. Mode 0 takes the settings list into the
 * screen's adapter; mode 1 takes the view state: the progress bar while loading and the change
 * button when there are changes to save.
 */
class LabelCollector(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val fragment: DevicePushNotificationsSetupFragment,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            @Suppress("UNCHECKED_CAST")
            fragment.settingsAdapter.collection = value as List<PushSettingItem>
        } else {
            val state = value as DeviceNotificationSettingsUiState
            val binding = fragment.binding as DevicePushNotificationsBinding
            binding.progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            binding.changeButtonContainer.visibility = if (state.isChangeButtonVisible) View.VISIBLE else View.GONE
        }
    }
}
