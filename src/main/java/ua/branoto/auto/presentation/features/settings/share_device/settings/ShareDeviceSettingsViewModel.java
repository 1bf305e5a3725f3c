/*
 * Keeps the sharing-settings state for a device: load and save use cases, a repository, the device
 * data and the chosen SharingMode. settingsState starts with an empty model in NORMAL mode, and
 * settingsStateFlow is built from the same holder object. On failure the base handler runs first,
 * then the state is rewritten through a compare-and-set loop.
 */
package ua.branoto.auto.presentation.features.settings.share_device.settings;

import android.app.Application;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;

import device.DeviceRepository;
import device.DeviceUseCase;

import dispatchers.AppDispatchers;

import failure.Failure;

import flow.MutableStateHolder;
import flow.ReadOnlyStateHolder;
import flow.StateHolders;

import logging.AppLogger;

import sharesettings.ShareSettingsState;

import ua.branoto.auto.domain.model.EmptyModel;
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel;
import ua.branoto.auto.presentation.features.settings.share_device.SharingMode;

import viewmodel.BaseViewModel;

public final class ShareDeviceSettingsViewModel extends BaseViewModel {
    public final DeviceUseCase loadDeviceUseCase;
    public final DeviceUseCase saveSettingsUseCase;
    public final DeviceRepository settingsRepository;
    public ShareDeviceDataModel deviceData;
    public SharingMode sharingMode;
    public final MutableStateHolder settingsState;
    public final ReadOnlyStateHolder settingsStateFlow;
    public final g0_2 errorLiveData;
    public final i0_2 navigationEvent;

    public ShareDeviceSettingsViewModel(Application application, AppDispatchers coroutineDispatchers, AppLogger logger, DeviceUseCase loadDeviceUseCase, DeviceUseCase saveSettingsUseCase, DeviceRepository settingsRepository) {
        super(application, coroutineDispatchers, logger, null, null, 24);
        this.loadDeviceUseCase = loadDeviceUseCase;
        this.saveSettingsUseCase = saveSettingsUseCase;
        this.settingsRepository = settingsRepository;
        // The first five flags of the initial state are true and the last three are false.
        MutableStateHolder state = StateHolders.create(new ShareSettingsState(EmptyModel.INSTANCE, SharingMode.NORMAL, true, true, true, true, true, false, false, false));
        this.settingsState = state;
        this.settingsStateFlow = new ReadOnlyStateHolder(state);
        // sharingMode is a separate field given the same NORMAL value as the state; nothing here
        // keeps the two in step.
        this.sharingMode = SharingMode.NORMAL;
        this.errorLiveData = new g0_2(1);
        this.navigationEvent = new i0_2();
    }

    @Override
    public final void onFailure(Failure failure) {
        super.onFailure(failure);
        MutableStateHolder state = this.settingsState;
        Object value;
        // Only the last flag is set to false; the mask keeps every other field of the current state.
        do {
            // While compareAndSet returns false the loop reads the value again and retries, so a
            // change made between the read and the write is not lost.
            value = state.getValue();
        } while (!state.compareAndSet(value, ShareSettingsState.copy((ShareSettingsState) value, null, null, false, false, false, false, false, false, false, false, 511)));
    }
}
