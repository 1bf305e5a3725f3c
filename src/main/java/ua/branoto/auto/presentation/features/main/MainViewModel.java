/*
 * Holds the main screen's device state: the constructor launches MainInitTask in this view model's
 * scope, and onRefresh launches a DeviceRefreshTask for the current device identifier after the
 * base refresh. The loading and ready flags start false, and no session is required.
 */
package ua.branoto.auto.presentation.features.main;

import androidx.lifecycle.i0_2;

import base.BaseViewModel;

import coroutines.Launcher;

import device.DeviceRepository;
import device.DeviceUseCase;

import errors.ErrorHandler;

import java.util.List;

import maintasks.DeviceRefreshTask;
import maintasks.MainInitTask;

import ref.ValueRef;

import repository.UserRepository;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

import util.Utils;

public final class MainViewModel extends BaseViewModel {

    public final DeviceRepository repository;
    public final UserRepository preferences;
    public final DeviceUseCase useCase;

    public MainViewModel(ErrorHandler dispatchers, DeviceRepository repository, UserRepository preferences, DeviceUseCase useCase) {
        super(dispatchers);
        this.repository = repository;
        this.preferences = preferences;
        this.useCase = useCase;
        // Field initializers run before the rest of the constructor body, so the flags below
        // already exist when the init task is launched.
        Launcher.launch(Utils.scopeOf(this), null,
                new MainInitTask(this, null), 3);
    }

    public final i0_2 _isLoading = new i0_2(false);
    public final i0_2 _isReady = new i0_2(false);

    public DeviceIdentifierModel deviceIdentifier;
    public List items;

    @Override
    public final boolean isSessionRequired() {
        return false;
    }

    @Override
    public final void onRefresh() {
        super.onRefresh();
        // Without an identifier there is nothing to refresh, so only the base refresh runs.
        if (deviceIdentifier == null) return;
        // The identifier is captured into a ValueRef at call time, so reassigning deviceIdentifier
        // afterwards does not change the ref already handed to this task.
        ValueRef ref = new ValueRef();
        ref.value = deviceIdentifier;
        Launcher.launch(Utils.scopeOf(this), null,
                new DeviceRefreshTask(ref, this, null), 3);
    }

}
