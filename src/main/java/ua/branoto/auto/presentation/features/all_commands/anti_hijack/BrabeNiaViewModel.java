/*
 * Holds a device identifier, one use case and a UI state flow. A failure resets the state before
 * the base class handles it. Starting only clears the message.
 */
package ua.branoto.auto.presentation.features.all_commands.anti_hijack;

import android.app.Application;

import cc.BaseViewModel;

import d7.ErrorHandler;

import f7.DispatcherProvider;

import nc.BrabeNiaState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

import vb.UseCase;

import zb.Failure;

/**
 * View model for the anti-hijack screen. uiState starts as BrabeNiaState(false).
 */
public final class BrabeNiaViewModel extends BaseViewModel {
    public DeviceIdentifierModel deviceIdentifier;
    public final UseCase brabeNiaUseCase;
    public final MutableStateFlow uiState;

    public BrabeNiaViewModel(Application application, ErrorHandler errorHandler, DispatcherProvider dispatcherProvider, UseCase brabeNiaUseCase) {
        super(application, errorHandler, dispatcherProvider, null, null, 24);
        this.brabeNiaUseCase = brabeNiaUseCase;
        this.uiState = StateFlowKt.MutableStateFlow(new BrabeNiaState(false));
    }

    @Override
    public final void onFailure(Failure failure) {
        // Resetting first means observers see the reset state before whatever the base handler
        // publishes.
        this.uiState.setValue(new BrabeNiaState(false));
        super.onFailure(failure);
    }

    @Override
    public final void onStart() {
        // The base onStart is not called; this override only sets the message to null.
        this.message.setValue(null);
    }
}
