/*
 * Handles a mileage change for a device. The save button state lives in stateFlow and starts
 * disabled. A confirmed dialog switches the button to loading and launches SaveMileageTask in the
 * view model scope, while a declined dialog clears confirmationEvent instead. getResultCallback
 * hands out the single resultHandler built in the constructor.
 */
package ua.branoto.auto.presentation.features.settings.edit_mileage;

import android.app.Application;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.i0_2;

import app.dialog.BaseViewModel;

import button.ButtonDisabled;
import button.ButtonLoading;

import callbacks.ResultCallback;

import coroutines.CoroutineLauncher;

import dispatchers.DispatcherProvider;

import interactors.DeviceInteractor;

import mileage.SaveMileageTask;

import resources.ResourceProvider;

import scopes.ViewModelScopes;

import state.MutableState;
import state.ReadOnlyState;
import state.States;

import ua.branoto.auto.presentation.features.model.DeviceDetailsModel;

public final class ChangeMileageViewModel extends BaseViewModel {
    public final DeviceInteractor dataSource;
    public final MutableState stateFlow = States.mutableStateOf(ButtonDisabled.INSTANCE);
    public final ReadOnlyState stateAdapter = new ReadOnlyState(this.stateFlow);
    public final i0_2 mileageLiveData;
    public final i0_2 mileageData;
    public final i0_2 saveLiveData;
    public final i0_2 saveData;
    /**
     * Both mileage values start at 0 and are not assigned anywhere in this class.
     */
    public long currentMileage;
    public long newMileage;
    public final d1_2 resultHandler;
    public DeviceDetailsModel deviceDetails;

    public ChangeMileageViewModel(Application application, ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider, DeviceInteractor dataSource) {
        super(application, resourceProvider, dispatcherProvider, null, null, 24);
        this.dataSource = dataSource;
        this.mileageLiveData = new i0_2();
        this.mileageData = this.mileageLiveData;
        this.saveLiveData = new i0_2();
        this.saveData = this.saveLiveData;
        // Created once, so every getResultCallback call returns this same instance.
        this.resultHandler = new d1_2(13, this);
    }

    @Override
    public final ResultCallback getResultCallback() {
        return this.resultHandler;
    }

    @Override
    public final void onConfirmationResult(boolean confirmed) {
        if (confirmed) {
            // Loading is set before the task launches, so the button already shows progress when
            // saving starts.
            this.stateFlow.setValue(ButtonLoading.INSTANCE);
            CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, new SaveMileageTask(this, null), 3);
        } else {
            confirmationEvent.setValue(null);
        }
    }
}
