/*
 * Validates a single text input for a device-data change screen and shows the result in a button
 * state. updateValidity checks inputText against the length rules of the AddDeviceFlowModel taken
 * from navigationModel, then sets validityState to enabled or disabled. warningState starts
 * enabled and is set back to enabled on every failure before the base class handles it.
 * navigationModel must be set before updateValidity runs.
 */
package ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.alvivan;

import android.app.Application;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;

import app.dialog.BaseViewModel;

import button.ButtonDisabled;
import button.ButtonEnabled;

import V4.NullChecks;

import dispatchers.DispatcherProvider;

import failures.Failure;

import interactors.DeviceInteractor;

import resources.ResourceProvider;

import state.MutableState;
import state.ReadOnlyState;
import state.States;

import text.StringChecks;

import ua.branoto.auto.domain.model.response.device.AddDeviceFlowModel;

public final class DcsChangeDataInfoViewModel extends BaseViewModel {
    public DcsChangeDataNavigationModel navigationModel;
    public final DeviceInteractor dataSource;
    public final i0_2 inputLiveData;
    public final g0_2 nameLiveData;
    public final g0_2 nameData;
    /**
     * Starts disabled, so the button stays off until updateValidity accepts an input.
     */
    public final MutableState validityState;
    public final ReadOnlyState validityAdapter;
    public final MutableState warningState;
    public final ReadOnlyState warningAdapter;
    public final g0_2 confirmLiveData;
    public final g0_2 confirmData;
    /**
     * Starts empty, which updateValidity always rejects as blank.
     */
    public String inputText = "";

    public DcsChangeDataInfoViewModel(Application application, ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider, DeviceInteractor dataSource) {
        super(application, resourceProvider, dispatcherProvider, null, null, 24);
        this.dataSource = dataSource;
        this.inputLiveData = new i0_2();
        this.nameLiveData = new g0_2(1);
        this.nameData = this.nameLiveData;
        this.validityState = States.mutableStateOf(ButtonDisabled.INSTANCE);
        this.validityAdapter = new ReadOnlyState(this.validityState);
        this.warningState = States.mutableStateOf(ButtonEnabled.INSTANCE);
        this.warningAdapter = new ReadOnlyState(this.warningState);
        g0_2 confirmHolder = new g0_2(1);
        this.confirmLiveData = confirmHolder;
        this.confirmData = confirmHolder;
    }

    @Override
    public final void onFailure(Failure failure) {
        NullChecks.checkParameterNotNull("failure", failure);
        this.warningState.setValue(ButtonEnabled.INSTANCE);
        super.onFailure(failure);
    }

    public final void updateValidity() {
        DcsChangeDataNavigationModel dcsChangeDataNavigationModel = this.navigationModel;
        if (dcsChangeDataNavigationModel == null) {
            NullChecks.throwUninitialized("model");
            throw null;
        }
        AddDeviceFlowModel screenModel = dcsChangeDataNavigationModel.getScreenModel();
        // When minLength is present it sets the lower bound. Without it, a nonzero mask size
        // demands exactly that many characters, so with mask size 6 a five- or seven-character
        // input both count as too short.
        boolean tooShort = screenModel.getMinLength() != null ? this.inputText.length() < screenModel.getMinLength().intValue()
                : screenModel.getInputMaskDataSize() != 0 && this.inputText.length() != screenModel.getInputMaskDataSize();
        // The upper bound works the same way: maxLength 10 allows up to 10 characters. Without
        // maxLength, a nonzero mask size again demands an exact match, and mask size 0 with no
        // limits accepts any length.
        boolean fitsMaxLength = screenModel.getMaxLength() != null ? this.inputText.length() <= screenModel.getMaxLength().intValue()
                : screenModel.getInputMaskDataSize() == 0 || this.inputText.length() == screenModel.getInputMaskDataSize();
        // The blank check still rejects input that passes both bounds, such as three spaces with
        // minLength 2 and no maxLength.
        this.validityState.setValue(!tooShort && fitsMaxLength && !StringChecks.isBlank(this.inputText) ? ButtonEnabled.INSTANCE : ButtonDisabled.INSTANCE);
    }
}
