/*
 * Click handler that turns the picker's current choice into a partial EditDeviceMapSettingsModel,
 * holding the device id and only the one or two fields being changed, and then starts a save.
 * actionType 0 handles speed: the view model's alertMode picks whether speed sets the alarm or the
 * warning threshold. Any other actionType handles duration: isStop picks stop or parking time,
 * built from hours and minutes. Each path ends by hiding the picker container; when the chosen
 * value equals the value already in settingsModel, or a parking time is zero, the container is
 * hidden without saving.
 */
package track.settings;

import app.device.DeviceMapSettings;
import app.ui.bindings.TrackSettingsBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Y_2;

import views.ViewFinder;

import V4.i_2;

import ua.branoto.auto.domain.model.request.device.EditDeviceMapSettingsModel;
import ua.branoto.auto.presentation.features.main.map.settings.track.TrackSettingsFragment;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class SettingsApplyListener implements View.OnClickListener {
    public SettingsApplyListener(TrackSettingsFragment trackSettingsFragment, TrackSettingsBinding trackSettingsBinding, int actionType) {
        this.actionType = actionType;
        this.fragment = trackSettingsFragment;
        this.binding = trackSettingsBinding;
    }

    public final TrackSettingsFragment fragment;

    public final TrackSettingsBinding binding;

    /**
     * 0 selects the speed branch in onClick; every other value selects the duration branch.
     */
    public final int actionType;

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                TrackSettingsFragment trackSettingsFragment = this.fragment;
                i_2.g("this$0", trackSettingsFragment);
                TrackSettingsBinding trackSettingsBinding = this.binding;
                i_2.g("$this_run", trackSettingsBinding);
                // speed here is the value SpeedValueListener last stored, and settingsModel is the
                // baseline that the choice is compared against.
                TrackSettingsViewModel viewModel = trackSettingsFragment.getViewModel();
                DeviceIdentifierModel deviceIdentifierModel = viewModel.deviceIdentifier;
                // If deviceIdentifier was never set, the click ends by throwing before any request
                // is built.
                if (deviceIdentifierModel == null) {
                    i_2.m("deviceIdentifierModel");
                    throw null;
                }
                // All six setting fields start as null, so the request carries only what the
                // branch below fills in.
                EditDeviceMapSettingsModel editDeviceMapSettingsModel = new EditDeviceMapSettingsModel(deviceIdentifierModel.getId(), null, null, null, null, null, null);
                // ALARM means the alarm speed is being edited; every other level edits the warning
                // speed.
                if (viewModel.alertMode == AlertLevel.ALARM) {
                    editDeviceMapSettingsModel.setAlarmSpeed(viewModel.speed);
                    Integer alarmSpeed = editDeviceMapSettingsModel.getAlarmSpeed();
                    DeviceMapSettings deviceMapSettings = viewModel.settingsModel;
                    if (deviceMapSettings == null) {
                        i_2.m("settingsModel");
                        throw null;
                    }
                    // Unchanged alarm speed: close the picker and send nothing.
                    if (alarmSpeed != null && alarmSpeed.intValue() == deviceMapSettings.alarmSpeed) {
                        FrameLayout frameLayout = binding.containerNumberPicker;
                        i_2.f("containerNumberPicker", frameLayout);
                        ViewFinder.hide(frameLayout);
                        return;
                    }
                    // alarmSpeed was just set from speed, so it is non-null here.
                    Integer alarmSpeed2 = editDeviceMapSettingsModel.getAlarmSpeed();
                    i_2.d(alarmSpeed2);
                    int intValue = alarmSpeed2.intValue();
                    DeviceMapSettings deviceMapSettings2 = viewModel.settingsModel;
                    if (deviceMapSettings2 == null) {
                        i_2.m("settingsModel");
                        throw null;
                    }
                    // Keep the warning speed below the new alarm speed.
                    if (intValue <= deviceMapSettings2.warnSpeed) {
                        // Example: with warnSpeed 80 and a new alarm speed of 70 (70 <= 80), the
                        // request sends warnSpeed 65 along with alarmSpeed 70; an alarm speed of
                        // 90 leaves the warning speed out of the request.
                        editDeviceMapSettingsModel.setWarnSpeed(viewModel.speed - 5);
                    }
                } else {
                    editDeviceMapSettingsModel.setWarnSpeed(viewModel.speed);
                    Integer warnSpeed = editDeviceMapSettingsModel.getWarnSpeed();
                    DeviceMapSettings deviceMapSettings3 = viewModel.settingsModel;
                    if (deviceMapSettings3 == null) {
                        i_2.m("settingsModel");
                        throw null;
                    }
                    if (warnSpeed != null && warnSpeed.intValue() == deviceMapSettings3.warnSpeed) {
                        FrameLayout frameLayout2 = binding.containerNumberPicker;
                        i_2.f("containerNumberPicker", frameLayout2);
                        ViewFinder.hide(frameLayout2);
                        return;
                    }
                    Integer warnSpeed2 = editDeviceMapSettingsModel.getWarnSpeed();
                    i_2.d(warnSpeed2);
                    int intValue2 = warnSpeed2.intValue();
                    DeviceMapSettings deviceMapSettings4 = viewModel.settingsModel;
                    if (deviceMapSettings4 == null) {
                        i_2.m("settingsModel");
                        throw null;
                    }
                    // Keep the alarm speed above the new warning speed.
                    if (intValue2 >= deviceMapSettings4.alarmSpeed) {
                        // Example: with alarmSpeed 100 and a new warning speed of 110 (110 >=
                        // 100), the request sends alarmSpeed 115 with warnSpeed 110; a warning
                        // speed of 90 sends only the warning speed.
                        editDeviceMapSettingsModel.setAlarmSpeed(viewModel.speed + 5);
                    }
                }
                // State goes back to IdleState before the save starts, through the same state call
                // that saveSettings uses.
                viewModel.state.i(null, IdleState.INSTANCE);
                // The save is handed off as a SaveDeviceMapSettings built from the view model and
                // the request; the picker is hidden right after.
                f5.w_2.p(Y_2.h(viewModel), null, new SaveDeviceMapSettings(viewModel, editDeviceMapSettingsModel, null), 3);
                FrameLayout frameLayout3 = binding.containerNumberPicker;
                i_2.f("containerNumberPicker", frameLayout3);
                ViewFinder.hide(frameLayout3);
                return;
            default:
                TrackSettingsFragment trackSettingsFragment2 = this.fragment;
                i_2.g("this$0", trackSettingsFragment2);
                TrackSettingsBinding trackSettingsBinding2 = this.binding;
                i_2.g("$this_run", trackSettingsBinding2);
                TrackSettingsViewModel viewModel2 = trackSettingsFragment2.getViewModel();
                DeviceIdentifierModel deviceIdentifierModel2 = viewModel2.deviceIdentifier;
                if (deviceIdentifierModel2 == null) {
                    i_2.m("deviceIdentifierModel");
                    throw null;
                }
                EditDeviceMapSettingsModel editDeviceMapSettingsModel2 = new EditDeviceMapSettingsModel(deviceIdentifierModel2.getId(), null, null, null, null, null, null);
                if (viewModel2.isStop) {
                    // Durations are in minutes: 1 hour and 30 minutes gives 1 * 60 + 30 = 90.
                    editDeviceMapSettingsModel2.setStopDuration((viewModel2.hours * 60) + viewModel2.minutes);
                    Integer stopDuration = editDeviceMapSettingsModel2.getStopDuration();
                    DeviceMapSettings deviceMapSettings5 = viewModel2.settingsModel;
                    if (deviceMapSettings5 == null) {
                        i_2.m("settingsModel");
                        throw null;
                    }
                    // Unchanged stop time: close the picker without saving.
                    if (stopDuration != null && stopDuration.intValue() == deviceMapSettings5.stopDuration) {
                        FrameLayout frameLayout4 = trackSettingsBinding2.containerNumberPicker;
                        i_2.f("containerNumberPicker", frameLayout4);
                        ViewFinder.hide(frameLayout4);
                        return;
                    }
                } else {
                    editDeviceMapSettingsModel2.setParkingDuration((viewModel2.hours * 60) + viewModel2.minutes);
                    Integer parkingDuration = editDeviceMapSettingsModel2.getParkingDuration();
                    DeviceMapSettings deviceMapSettings6 = viewModel2.settingsModel;
                    if (deviceMapSettings6 == null) {
                        i_2.m("settingsModel");
                        throw null;
                    }
                    if (parkingDuration != null && parkingDuration.intValue() == deviceMapSettings6.parkingDuration) {
                        FrameLayout frameLayout5 = trackSettingsBinding2.containerNumberPicker;
                        i_2.f("containerNumberPicker", frameLayout5);
                        ViewFinder.hide(frameLayout5);
                        return;
                    }
                    Integer parkingDuration2 = editDeviceMapSettingsModel2.getParkingDuration();
                    // A parking time of zero is not sent; the picker closes and the old value
                    // stays.
                    if (parkingDuration2 != null && parkingDuration2.intValue() == 0) {
                        FrameLayout frameLayout6 = trackSettingsBinding2.containerNumberPicker;
                        i_2.f("containerNumberPicker", frameLayout6);
                        ViewFinder.hide(frameLayout6);
                        return;
                    }
                }
                viewModel2.state.i(null, IdleState.INSTANCE);
                // Duration changes go through SaveDeviceMapSettingsRetry, not the
                // SaveDeviceMapSettings used by the speed branch.
                f5.w_2.p(Y_2.h(viewModel2), null, new SaveDeviceMapSettingsRetry(viewModel2, editDeviceMapSettingsModel2, null), 3);
                FrameLayout frameLayout7 = trackSettingsBinding2.containerNumberPicker;
                i_2.f("containerNumberPicker", frameLayout7);
                ViewFinder.hide(frameLayout7);
                return;
        }
    }
}
