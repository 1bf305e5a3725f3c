/*
 * Keeps the text typed on a custom input step and publishes whether that text is acceptable
 * through a state flow. validateInput works out that state from the length rules of the current
 * flow model. On a failure, the state is recomputed before the base class handles the failure. The
 * selected position starts at -1.
 */
package ua.branoto.auto.presentation.features.add_device.custom;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SingleLiveEvent;

import cc.BaseViewModel;

import d7.ErrorHandler;

import f7.DispatcherProvider;

import text.Strings;

import pc.InputInvalid;
import pc.InputValid;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ua.branoto.auto.domain.model.response.device.AddDeviceFlowModel;

import zb.Failure;

public final class AddDeviceCustomViewModel extends BaseViewModel {
    public AddDeviceFlowModel flowModel;
    /**
     * Starts as InputInvalid and stays that way until validateInput runs with a flow model set.
     */
    public final MutableStateFlow inputState = StateFlowKt.MutableStateFlow(InputInvalid.INSTANCE);
    /**
     * Read-only view of inputState for observers.
     */
    public final StateFlow inputStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(inputState);
    public final MutableLiveData screenState = new MutableLiveData();
    public final SingleLiveEvent nextEvent = new SingleLiveEvent(1);
    public final SingleLiveEvent errorEvent = new SingleLiveEvent(1);
    public String input = "";
    public int selectedPosition = -1;

    public AddDeviceCustomViewModel(Application application, ErrorHandler errorHandler, DispatcherProvider dispatcherProvider) {
        super(application, errorHandler, dispatcherProvider, null, null, 24);
    }

    @Override
    public final void onFailure(Failure failure) {
        // Revalidating first makes the published state match the current text again after a failed
        // request.
        validateInput();
        super.onFailure(failure);
    }

    // Without explicit length limits the input must match the mask size
    public final void validateInput() {
        // With no flow model, nothing is checked and inputState keeps its previous value.
        AddDeviceFlowModel addDeviceFlowModel = this.flowModel;
        if (addDeviceFlowModel != null) {
            // This is the lower bound: minLength when it is present, otherwise the mask rule; with
            // minLength 3, input "ab" gives false here.
            boolean z10 = addDeviceFlowModel.getMinLength() != null ? !(this.input.length() < addDeviceFlowModel.getMinLength().intValue()) : addDeviceFlowModel.getInputMaskDataSize() == 0 || this.input.length() == addDeviceFlowModel.getInputMaskDataSize();
            // The upper bound follows the same pattern on its own, so with minLength 3, maxLength
            // null, mask size 8 and a 3-character input this is false, and the input is rejected.
            boolean z11 = addDeviceFlowModel.getMaxLength() != null ? !(this.input.length() > addDeviceFlowModel.getMaxLength().intValue()) : addDeviceFlowModel.getInputMaskDataSize() == 0 || this.input.length() == addDeviceFlowModel.getInputMaskDataSize();
            // Input made only of spaces fails here even when both length checks pass, because of
            // the blank check.
            this.inputState.setValue((z10 && z11 && !Strings.isBlank(this.input)) ? InputValid.INSTANCE : InputInvalid.INSTANCE);
        }
    }
}
