/*
 * Flow collector for the device push settings fragment, chosen by kind. Kind 0 takes a
 * DeviceNotificationSettingsUiState and shows or hides the progress and change-button views. Any
 * other kind takes a list of rows and posts a ListSubmitRunnable for them to the recycler view.
 */
package app.devicepush;

import android.view.View;

import java.util.List;

import app.lists.ListSubmitRunnable;

import app.ui.bindings.FragmentDevicePushNotificationsSetupBinding;

import ua.branoto.auto.presentation.features.settings.device_push_notifications.DevicePushNotificationsSetupFragment;

public final class DevicePushUiObserver implements i5.g_2 {
    public final int kind;
    public final DevicePushNotificationsSetupFragment fragment;

    public DevicePushUiObserver(kotlinx.coroutines.CoroutineScope dispatcherProvider, DevicePushNotificationsSetupFragment devicePushNotificationsSetupFragment, int kind) {
        this.kind = kind;
        this.fragment = devicePushNotificationsSetupFragment;
    }

    @Override
    public Object b(Object obj, L4.d_2 continuation) {
        switch (this.kind) {
            case 0:
                DeviceNotificationSettingsUiState deviceNotificationSettingsUiState = (DeviceNotificationSettingsUiState) obj;
                View progress = ((FragmentDevicePushNotificationsSetupBinding) this.fragment.binding).progress;
                V4.i_2.f("progress", progress);
                // 0 and 8 are View.VISIBLE and View.GONE, so a hidden view also gives up its
                // layout space.
                progress.setVisibility(deviceNotificationSettingsUiState.isLoading ? 0 : 8);
                View changeButtonContainer = ((FragmentDevicePushNotificationsSetupBinding) this.fragment.binding).changeButtonContainer;
                V4.i_2.f("changeButtonContainer", changeButtonContainer);
                changeButtonContainer.setVisibility(deviceNotificationSettingsUiState.isChangeButtonVisible ? 0 : 8);
                return kotlin.Unit.INSTANCE;
            default:
                List items = (List) obj;
                FragmentDevicePushNotificationsSetupBinding binding = (FragmentDevicePushNotificationsSetupBinding) this.fragment.binding;
                // Posting runs the submission later from the recycler view's message queue, not
                // inside this call.
                binding.recyclerView.post(new ListSubmitRunnable(this.fragment, items, 1, false));
                return kotlin.Unit.INSTANCE;
        }
    }
}
