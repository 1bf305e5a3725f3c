/*
 * View model behind the track settings screen. It holds the picker selections (isStop, alertMode,
 * hours, minutes, speed), the device identifier, the last DeviceMapSettings and the state that
 * saveSettings and SettingsApplyListener write. refresh starts a DeviceSettingsLoader job, and
 * SettingsApplyListener compares picker selections against settingsModel before starting a save.
 * On failure, the last known settings are published again before the base class handles the
 * failure.
 */
package track.settings;

import app.device.DeviceMapSettings;
import app.device.event.DeviceEvent;
import app.dialog.BaseViewModel2;

import androidx.lifecycle.E_2;
import androidx.lifecycle.Y_2;

import app.usecase.DeviceEventsUseCase;
import app.usecase.ListenerProvider;

import V4.i_2;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class TrackSettingsViewModel extends BaseViewModel2 {

    public final DeviceEventsUseCase deviceRepository;

    public final ListenerProvider trackRepository;
    public DeviceMapSettings settingsModel;
    public final i5.w_2 state;
    public final i5.o stateFlow;
    public final E_2 mutableEvents = new E_2(1);
    /**
     * events and showTimePickerEvent are the same object as mutableEvents, so all three names
     * reach one object; likewise effects, showSpeedPickerEvent and mutableEffects.
     */
    public final E_2 events = this.mutableEvents;
    public final E_2 mutableEffects = new E_2(1);
    public final E_2 effects = this.mutableEffects;
    /** The time picker requests (a TimePickerModel each), under the name the screen observes. */
    public final E_2 showTimePickerEvent = this.mutableEvents;
    /** The speed picker requests (a SpeedPickerModel each), under the name the screen observes. */
    public final E_2 showSpeedPickerEvent = this.mutableEffects;
    /**
     * True by default, so the duration branch of SettingsApplyListener edits stop time until this
     * is cleared.
     */
    public boolean isStop = true;
    public AlertLevel alertMode;
    public int hours;
    public int minutes;
    public int speed;
    public DeviceIdentifierModel deviceIdentifier;

    public static final void refresh(TrackSettingsViewModel trackSettingsViewModel) {
        f5.w_2.p(Y_2.h(trackSettingsViewModel), null, new DeviceSettingsLoader(trackSettingsViewModel, null), 3);
    }

    // Publishes the given settings as the current state.
    public final void saveSettings(DeviceMapSettings deviceMapSettings) {
        this.state.i(null, new TrackSettingsState(deviceMapSettings.stopDuration, deviceMapSettings.parkingDuration, deviceMapSettings.warnSpeed, deviceMapSettings.alarmSpeed));
    }

    @Override
    public final void handleFailure(DeviceEvent deviceEvent) {
        i_2.g("failure", deviceEvent);
        DeviceMapSettings deviceMapSettings = this.settingsModel;
        // When settingsModel is still null, nothing is republished and only the base handling
        // runs.
        if (deviceMapSettings != null) {
            saveSettings(deviceMapSettings);
        }
        super.handleFailure(deviceEvent);
    }

    public TrackSettingsViewModel(DeviceEventsUseCase deviceEventsUseCase, ListenerProvider listenerProvider) {
        super(null);
        this.deviceRepository = deviceEventsUseCase;
        this.trackRepository = listenerProvider;
        this.state = i5.s_2.b(IdleState.INSTANCE);
        this.stateFlow = new i5.o(this.state);
        // NORMAL at start means a speed edit targets the warning speed until alertMode becomes
        // ALARM.
        this.alertMode = AlertLevel.NORMAL;
    }
}
