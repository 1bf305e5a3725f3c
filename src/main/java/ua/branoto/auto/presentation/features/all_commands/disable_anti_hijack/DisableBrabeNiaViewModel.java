/*
 * Drives a disable flow: it holds an entered code, a device identifier and a disabled flag, and
 * exposes a UI state flow, a one-shot dialog event and the base completed flag. The constructor
 * launches an init coroutine in the view model scope. handleResult turns a DisableResult into
 * either a dialog or completion. A main-looper Handler has its queued callbacks and messages
 * removed on each result and when the view model is cleared.
 */
package ua.branoto.auto.presentation.features.all_commands.disable_anti_hijack;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.SingleLiveEvent;

import cc.BaseViewModel;

import d7.ErrorHandler;

import e3.Coroutines;

import f7.DispatcherProvider;

import o6.ViewModelScopes;

import od.DialogMessage;

import oc.DisableBrabeNiaInit;
import oc.DisableBrabeNiaState;

import pb.DisableResult;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

import vb.CheckCodeUseCase;
import vb.UseCase;

import zb.Failure;

public final class DisableBrabeNiaViewModel extends BaseViewModel {
    public String code;
    public DeviceIdentifierModel deviceIdentifier;
    /**
     * Set from outside this class; onStop reads it.
     */
    public boolean disabled;
    public final UseCase disableUseCase;
    public final CheckCodeUseCase checkCodeUseCase;
    public final UseCase deviceUseCase;
    public final SingleLiveEvent dialogEvent;
    public final MutableStateFlow uiState;
    /**
     * Read-only view of uiState for observers.
     */
    public final StateFlow uiStateFlow;
    public final Handler handler;

    public DisableBrabeNiaViewModel(Application application, ErrorHandler errorHandler, DispatcherProvider dispatcherProvider, UseCase disableUseCase, CheckCodeUseCase checkCodeUseCase, UseCase deviceUseCase) {
        super(application, errorHandler, dispatcherProvider, null, null, 24);
        this.disableUseCase = disableUseCase;
        this.checkCodeUseCase = checkCodeUseCase;
        this.deviceUseCase = deviceUseCase;
        Coroutines.launch(ViewModelScopes.of(this), null, new DisableBrabeNiaInit(this, null), 3);
        this.dialogEvent = new SingleLiveEvent(1);
        this.uiState = StateFlowKt.MutableStateFlow(new DisableBrabeNiaState(false, false, 3));
        this.uiStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.uiState);
        // Bound to the main looper, so anything posted through it runs on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    // Status 3 means the device is blocked, 4 a wrong code; anything else completes
    public static final void handleResult(DisableBrabeNiaViewModel model, DisableResult result) {
        // A null token matches everything, so every callback and message queued on the handler is
        // dropped before the result is acted on.
        model.handler.removeCallbacksAndMessages(null);
        int status = result.status;
        SingleLiveEvent dialogEvent = model.dialogEvent;
        DialogMessage dialogMessage;
        // Only one output fires per result: statuses 3 and 4 leave completed untouched, and a
        // completing status such as 0 posts no dialog.
        if (status != 3) {
            if (status != 4) {
                model.completed.setValue(Boolean.TRUE);
                return;
            }
            dialogMessage = new DialogMessage(ua.branoto.online.R.string.disable_anti_hijack_bad_code_dialog_body);
        } else {
            dialogMessage = new DialogMessage(ua.branoto.online.R.string.disable_anti_hijack_block_dialog_body);
        }
        // Both dialog branches meet here, so each non-completing result sends exactly one message.
        dialogEvent.setValue(dialogMessage);
    }

    @Override
    public final void onCleared() {
        // Removes all queued handler work so nothing posted runs after clearing; the base
        // onCleared is not called.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onFailure(Failure failure) {
        // The state is reset before the base failure handling runs.
        this.uiState.setValue(new DisableBrabeNiaState(false, false, 1));
        super.onFailure(failure);
    }

    /**
     * An empty override, so the base onStart does nothing for this screen.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stopping resets completed to false only while disabled is set; otherwise completed keeps
        // whatever handleResult set.
        if (this.disabled) {
            this.completed.setValue(Boolean.FALSE);
        }
    }
}
