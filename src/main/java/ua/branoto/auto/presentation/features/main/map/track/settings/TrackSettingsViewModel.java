/*
 * Holds the track settings screen state that the fragment reads and edits. A writable flow seeded
 * with SettingsDefaults.INITIAL is exposed to the fragment through settingsState. Time and speed
 * LiveData, the picker values, an enabled flag, the mode and the device model sit beside it.
 * saveSettings launches a SaveSettingsBlock with this view model. onError republishes
 * pendingSettings, when there are any, before the base error handling runs.
 */
package ua.branoto.auto.presentation.features.main.map.track.settings;

import androidx.lifecycle.g0_2;

import base.BaseViewModel;

import tracksettings.SaveSettingsBlock;
import tracksettings.SettingsDefaults;
import tracksettings.SettingsRecord;
import tracksettings.TrackMode;

import o6.f1_2;

import tracksettingsdata.PendingSettings;

import q9.h_2;
import q9.m_2;
import q9.q_2;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

import repositories.Repository;

import failures.Failure;

public final class TrackSettingsViewModel extends BaseViewModel {
    public final Repository alarmRepository;
    public final g0_2 timeLiveData;
    public final g0_2 timeSource;
    public final Repository parkingRepository;
    /**
     * Null until assigned elsewhere; only a non-null value is pushed back into the flow by
     * onError.
     */
    public PendingSettings pendingSettings;
    public final g0_2 speedLiveData;
    public final g0_2 speedSource;
    /**
     * Wraps the same settingsFlow instance, so values written to settingsFlow reach the fragment
     * through this field.
     */
    public final h_2 settingsState;
    public final q_2 settingsFlow;
    public boolean isEnabled;
    public int hoursValue;
    public int minutesValue;
    public int speedValue;
    public TrackMode mode;
    public DeviceIdentifierModel deviceModel;

    public TrackSettingsViewModel(Repository repository, Repository repository2) {
        super(null);
        this.alarmRepository = repository;
        this.parkingRepository = repository2;
        this.settingsFlow = m_2.b(SettingsDefaults.INITIAL);
        this.settingsState = new h_2(this.settingsFlow);
        this.timeLiveData = new g0_2(1);
        // timeSource and timeLiveData are one object under two names; the same holds for the speed
        // pair.
        this.timeSource = this.timeLiveData;
        this.speedLiveData = new g0_2(1);
        this.speedSource = this.speedLiveData;
        // A new instance starts enabled and in NORMAL mode.
        this.isEnabled = true;
        this.mode = TrackMode.NORMAL;
    }

    @Override
    public final void onError(Failure failure) {
        PendingSettings pendingSettings2 = this.pendingSettings;
        // Restore the last known settings before reporting the failure
        if (pendingSettings2 != null) {
            this.pendingSettings = pendingSettings2;
            // The record takes stopTime, parkingTime, warnSpeed and alarmSpeed, in that order.
            this.settingsFlow.h(new SettingsRecord(pendingSettings2.stopTime, pendingSettings2.parkingTime, pendingSettings2.warnSpeed, pendingSettings2.alarmSpeed));
        }
        // Runs after the flow is reverted, so base handling sees the restored settings.
        super.onError(failure);
    }

    public final void saveSettings() {
        // The fragment calls this from setupViewModelAndHours right after setting deviceModel;
        // each call launches a new block.
        e3.h_2.O(f1_2.e(this), null, new SaveSettingsBlock(this, null), 3);
    }
}
