/*
 * Runs a countdown for one of seven view model types, chosen by kind. Android's CountDownTimer
 * calls onTick about once a second and onFinish at the end. Both methods switch on kind, cast
 * target to the matching type and hand it the remaining whole seconds, or 0 when the countdown is
 * done. The settings kind also records that value per setting id in the view model's timer map.
 * Nothing is counted until the owner calls start().
 */
package app.auth.emailcode;

import android.os.CountDownTimer;

import androidx.lifecycle.e0_2;

import java.util.Map;

import app.auth.login.DeviceCodeViewModel;
import app.passwordrecovery.codes.PasswordRecoveryCodesViewModel;
import app.registration.smscode.SmsCodeViewModel;
import app.sharesms.ShareSmsCodeViewModel;
import app.sms.verify.DigitInputViewModel;
import app.sms.verify.SmsViewModel;
import app.devicesettings.DeviceCoreSettingsCustomViewModel;

import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomNavigationModel;

/**
 * Counts down in one-second steps and publishes the remaining seconds to the owning view model;
 * {@code kind} selects which one.
 */
public final class CountdownTickTimer extends CountDownTimer {
    /**
     * Picks the branch in onTick and onFinish. 0 is the registration e-mail screen, 1 device
     * settings, and 2 to 5 the SMS code, device code, share SMS and SMS verify models. Any other
     * value goes to password recovery.
     */
    public final int kind;
    /**
     * Held as a plain ViewModel and cast in each branch, so kind and target must agree or the
     * first tick throws ClassCastException.
     */
    public final androidx.lifecycle.ViewModel target;

    /**
     * Kind is fixed to 1 and the caller sets the length; both constructors tick every 1000 ms.
     */
    public CountdownTickTimer(DeviceCoreSettingsCustomViewModel viewModel, long durationMillis) {
        super(durationMillis, 1000L);
        this.kind = 1;
        this.target = viewModel;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (this.kind) {
            case 0:
                RegistrationViewModel vm = (RegistrationViewModel) this.target;
                vm.mutableCountdown.k(millisUntilFinished / 1000L);
                return;
            case 1: {
                DeviceCoreSettingsCustomViewModel settingsViewModel = (DeviceCoreSettingsCustomViewModel) this.target;
                DeviceCoreSettingsCustomNavigationModel model = settingsViewModel.dataModel;
                // With no dataModel there is no setting id to key by, so the whole tick is dropped
                // and mutableCountdown keeps its old value.
                if (model != null) {
                    // The entry for the current setting id is overwritten on every tick, so it
                    // holds that setting's latest remaining seconds.
                    Map timers = settingsViewModel.timerStore.timers;
                    Integer settingId = model.getSettingId();
                    // Integer division truncates: 59 400 ms left gives 59, and anything under 1000
                    // ms gives 0.
                    long seconds = millisUntilFinished / 1000L;
                    timers.put(settingId, seconds);
                    settingsViewModel.mutableCountdown.k(seconds);
                }
                return;
            }
            case 2:
                SmsCodeViewModel viewModel = (SmsCodeViewModel) this.target;
                viewModel.mutableCountdown.k(millisUntilFinished / 1000L);
                return;
            case 3:
                DeviceCodeViewModel viewModel2 = (DeviceCodeViewModel) this.target;
                viewModel2.countdownSeconds.k(millisUntilFinished / 1000L);
                return;
            case 4:
                ShareSmsCodeViewModel viewModel3 = (ShareSmsCodeViewModel) this.target;
                viewModel3.mutableCountdown.k(millisUntilFinished / 1000L);
                return;
            case 5:
                SmsViewModel viewModel4 = (SmsViewModel) this.target;
                viewModel4.mutableCountdownSeconds.k(millisUntilFinished / 1000L);
                return;
            // Every kind outside 0 to 5 lands here; in onTick this is the only branch that uses
            // setValue.
            default:
                PasswordRecoveryCodesViewModel viewModel5 = (PasswordRecoveryCodesViewModel) this.target;
                viewModel5.resendTimer.setValue(millisUntilFinished / 1000L);
                return;
        }
    }

    @Override
    public void onFinish() {
        // Passes 0 explicitly, so every target ends at zero whatever the last tick delivered; kind
        // 1 also writes 0 into the per-setting map entry.
        switch (this.kind) {
            case 0:
                RegistrationViewModel vm = (RegistrationViewModel) this.target;
                vm.mutableCountdown.k(0L);
                return;
            case 1: {
                DeviceCoreSettingsCustomViewModel settingsViewModel = (DeviceCoreSettingsCustomViewModel) this.target;
                DeviceCoreSettingsCustomNavigationModel model = settingsViewModel.dataModel;
                if (model != null) {
                    settingsViewModel.timerStore.timers.put(model.getSettingId(), 0L);
                    settingsViewModel.mutableCountdown.k(0L);
                }
                return;
            }
            case 2:
                SmsCodeViewModel viewModel = (SmsCodeViewModel) this.target;
                viewModel.mutableCountdown.k(0L);
                return;
            case 3:
                DeviceCodeViewModel viewModel2 = (DeviceCodeViewModel) this.target;
                viewModel2.countdownSeconds.k(0L);
                return;
            case 4:
                ShareSmsCodeViewModel viewModel3 = (ShareSmsCodeViewModel) this.target;
                viewModel3.mutableCountdown.k(0L);
                return;
            case 5:
                SmsViewModel viewModel4 = (SmsViewModel) this.target;
                viewModel4.mutableCountdownSeconds.k(0L);
                return;
            default:
                PasswordRecoveryCodesViewModel viewModel5 = (PasswordRecoveryCodesViewModel) this.target;
                viewModel5.resendTimer.setValue(0L);
                return;
        }
    }

    /**
     * Fixed 60 000 ms span with a caller-given kind; RegistrationViewModel builds its timer this
     * way with kind 0.
     */
    public CountdownTickTimer(DigitInputViewModel viewModel, int kind) {
        super(60000L, 1000L);
        this.kind = kind;
        this.target = viewModel;
    }
}
