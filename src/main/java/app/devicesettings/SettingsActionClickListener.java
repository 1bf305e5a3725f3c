/*
 * Handles three button clicks on the custom device settings screen, chosen by kind and all acting
 * through the fragment's view models. They save pending changes, restart the countdown and reload
 * the settings, or discard local edits.
 */
package app.devicesettings;

import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import V4.NullChecks;
import app.auth.emailcode.CountdownTickTimer;
import app.coroutines.CoroutineLauncher;
import app.ui.buttons.OutlinedButtonStyle;
import distinct.ObservableState;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomFragment;

public final class SettingsActionClickListener implements View.OnClickListener {
    public final int kind;
    public final DeviceCoreSettingsCustomFragment fragment;

    public SettingsActionClickListener(DeviceCoreSettingsCustomFragment deviceCoreSettingsCustomFragment, int i) {
        this.kind = i;
        this.fragment = deviceCoreSettingsCustomFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // Sets the UI state to OutlinedButtonStyle first, which the state collector shows as a
            // loading save button, then pushes the items to the manager.
            case 0:
                DeviceCoreSettingsCustomFragment owner = this.fragment;
                NullChecks.checkParameter("this$0", owner);
                CoreSettingsBaseViewModel settingsViewModel = owner.getSettingsViewModel();
                OutlinedButtonStyle loadingState = OutlinedButtonStyle.INSTANCE;
                ObservableState uiState = settingsViewModel.uiState;
                uiState.getClass();
                uiState.updateState(null, loadingState);
                settingsViewModel.updateItemsInManager();
                return;
            case 1:
                DeviceCoreSettingsCustomFragment owner2 = this.fragment;
                NullChecks.checkParameter("this$0", owner2);
                DeviceCoreSettingsCustomViewModel settingsViewModel2 = owner2.getSettingsViewModel();
                CountDownTimer countDownTimer = settingsViewModel2.countdownTimer;
                // The timer must exist before this click; a null timer throws rather than starting
                // a fresh one.
                if (countDownTimer == null) {
                    NullChecks.throwUninitialized("timer");
                    throw null;
                }
                // The old countdown is cancelled before it is replaced, so it stops ticking into
                // the view model.
                countDownTimer.cancel();
                // 60000 ms gives a 60 second countdown, started before the reload coroutine is
                // launched.
                settingsViewModel2.countdownTimer = new CountdownTickTimer(settingsViewModel2, 60000L);
                settingsViewModel2.countdownTimer.start();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, new LoadCoreSettingsCoroutine(settingsViewModel2, null), 3);
                return;
            default:
                DeviceCoreSettingsCustomFragment owner3 = this.fragment;
                NullChecks.checkParameter("this$0", owner3);
                DeviceCoreSettingsEditViewModel innerViewModel = owner3.getInnerViewModel();
                // Clearing and then refilling from the manager's listItems drops local edits;
                // refreshItems then republishes the restored list.
                innerViewModel.items.clear();
                innerViewModel.items.addAll(innerViewModel.getDeviceCoreSettingsManager().listItems);
                innerViewModel.refreshItems();
                return;
        }
    }
}
