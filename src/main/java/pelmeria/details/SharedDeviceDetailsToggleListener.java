/*
 * Applies on/off switches from the shared device details screen to the view model's uiState, with
 * one listener per switch chosen by the construction index. Each branch compares the incoming
 * Boolean with the current value of its own field, read through uiStateHolder.stateFlow. It writes
 * a copy with the new value into uiState only when the two differ, and calls updateConfirmedState
 * either way. Indexes 0 to 5 handle geozone, info, control, location, tracks and events, and any
 * other index handles settings.
 */
package pelmeria.details;

import kotlin.Unit;

import distinct.MutableStateFlow;

import U4.ItemCallback;
import runtime.LambdaBase;

import ua.branoto.auto.presentation.features.settings.share_device.details.SharedDeviceDetailsFragment;

/**
 * The index fixes which field an instance controls, so each switch needs its own instance built
 * with the matching index.
 */
public final class SharedDeviceDetailsToggleListener extends LambdaBase implements ItemCallback {
    public final int index;
    public final SharedDeviceDetailsFragment fragment;

    public SharedDeviceDetailsToggleListener(SharedDeviceDetailsFragment sharedDeviceDetailsFragment, int n) {
        super(1);
        this.index = n;
        this.fragment = sharedDeviceDetailsFragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.index) {
            case 0: {
                // The argument is cast and unboxed, so a null or non-Boolean value throws here
                // before any state is read.
                boolean bl = (Boolean) object;
                SharedDeviceDetailsViewModel sharedDeviceDetailsViewModel = this.fragment.getViewModel();
                // When the switch already matches the state, the compare-and-set write is skipped.
                if (((SharedDeviceDetailsUiState) sharedDeviceDetailsViewModel.uiStateHolder.stateFlow.getValue()).isGeozoneActive != bl) {
                    MutableStateFlow uiState;
                    Object value;
                    // retry until the state update wins the compare-and-set
                    do {
                        // uiState is read again on every pass and the copy is rebuilt from the
                        // fresh value, so a concurrent change to another field survives a retry.
                        uiState = sharedDeviceDetailsViewModel.uiState;
                        value = uiState.getValue();
                    } while (!uiState.compareAndSet(value,
                            SharedDeviceDetailsUiState.copy((SharedDeviceDetailsUiState) value, null, null, false, false, false, false, bl, false, false, false,
                            false, false, 65023)));
                }
                // Runs even when nothing changed, so derived state is recomputed on every toggle.
                sharedDeviceDetailsViewModel.updateConfirmedState();
                return Unit.INSTANCE;
            }
            case 1: {
                boolean bl = (Boolean) object;
                SharedDeviceDetailsViewModel sharedDeviceDetailsViewModel = this.fragment.getViewModel();
                // Same compare, copy and retry steps as the geozone branch, applied to isInfo.
                if (((SharedDeviceDetailsUiState) sharedDeviceDetailsViewModel.uiStateHolder.stateFlow.getValue()).isInfo != bl) {
                    MutableStateFlow uiState;
                    Object value;
                    do {
                        uiState = sharedDeviceDetailsViewModel.uiState;
                        value = uiState.getValue();
                    } while (!uiState.compareAndSet(value,
                            SharedDeviceDetailsUiState.copy((SharedDeviceDetailsUiState) value, null, null, bl, false, false, false, false, false, false, false,
                            false, false, 65503)));
                }
                sharedDeviceDetailsViewModel.updateConfirmedState();
                return Unit.INSTANCE;
            }
            case 2: {
                boolean bl = (Boolean) object;
                SharedDeviceDetailsViewModel sharedDeviceDetailsViewModel = this.fragment.getViewModel();
                // Same steps again, applied to isControl.
                if (((SharedDeviceDetailsUiState) sharedDeviceDetailsViewModel.uiStateHolder.stateFlow.getValue()).isControl != bl) {
                    MutableStateFlow uiState;
                    Object value;
                    do {
                        uiState = sharedDeviceDetailsViewModel.uiState;
                        value = uiState.getValue();
                    } while (!uiState.compareAndSet(value,
                            SharedDeviceDetailsUiState.copy((SharedDeviceDetailsUiState) value, null, null, false, bl, false, false, false, false, false, false,
                            false, false, 65471)));
                }
                sharedDeviceDetailsViewModel.updateConfirmedState();
                return Unit.INSTANCE;
            }
            case 3: {
                boolean bl = (Boolean) object;
                SharedDeviceDetailsViewModel sharedDeviceDetailsViewModel = this.fragment.getViewModel();
                // The value goes into two adjacent slots of copy, so one location toggle sets two
                // fields at once; switching off, for example, clears both.
                if (((SharedDeviceDetailsUiState) sharedDeviceDetailsViewModel.uiStateHolder.stateFlow.getValue()).isLocation != bl) {
                    MutableStateFlow uiState;
                    Object value;
                    do {
                        uiState = sharedDeviceDetailsViewModel.uiState;
                        value = uiState.getValue();
                    } while (!uiState.compareAndSet(value,
                            SharedDeviceDetailsUiState.copy((SharedDeviceDetailsUiState) value, null, null, false, false, bl, bl, false, false, false,
                            false, false, false, 65151)));
                }
                sharedDeviceDetailsViewModel.updateConfirmedState();
                return Unit.INSTANCE;
            }
            case 4: {
                boolean bl = (Boolean) object;
                SharedDeviceDetailsViewModel sharedDeviceDetailsViewModel = this.fragment.getViewModel();
                // The tracks and events branches follow the same steps, each with its own field
                // and the copy slot that matches it.
                if (((SharedDeviceDetailsUiState) sharedDeviceDetailsViewModel.uiStateHolder.stateFlow.getValue()).isTracks != bl) {
                    MutableStateFlow uiState;
                    Object value;
                    do {
                        uiState = sharedDeviceDetailsViewModel.uiState;
                        value = uiState.getValue();
                    } while (!uiState.compareAndSet(value,
                            SharedDeviceDetailsUiState.copy((SharedDeviceDetailsUiState) value, null, null, false, false, false, false, false, bl, false, false,
                            false, false, 64511)));
                }
                sharedDeviceDetailsViewModel.updateConfirmedState();
                return Unit.INSTANCE;
            }
            case 5: {
                boolean bl = (Boolean) object;
                SharedDeviceDetailsViewModel sharedDeviceDetailsViewModel = this.fragment.getViewModel();
                if (((SharedDeviceDetailsUiState) sharedDeviceDetailsViewModel.uiStateHolder.stateFlow.getValue()).isEvents != bl) {
                    MutableStateFlow uiState;
                    Object value;
                    do {
                        uiState = sharedDeviceDetailsViewModel.uiState;
                        value = uiState.getValue();
                    } while (!uiState.compareAndSet(value,
                            SharedDeviceDetailsUiState.copy((SharedDeviceDetailsUiState) value, null, null, false, false, false, false, false, false, bl, false,
                            false, false, 63487)));
                }
                sharedDeviceDetailsViewModel.updateConfirmedState();
                return Unit.INSTANCE;
            }
        }
        // Any index other than 0 to 5 toggles isSettings.
        boolean bl = (Boolean) object;
        SharedDeviceDetailsViewModel sharedDeviceDetailsViewModel = this.fragment.getViewModel();
        if (((SharedDeviceDetailsUiState) sharedDeviceDetailsViewModel.uiStateHolder.stateFlow.getValue()).isSettings != bl) {
            MutableStateFlow uiState;
            Object value;
            do {
                uiState = sharedDeviceDetailsViewModel.uiState;
                value = uiState.getValue();
            } while (!uiState.compareAndSet(value,
                    SharedDeviceDetailsUiState.copy((SharedDeviceDetailsUiState) value, null, null, false, false, false, false, false, false, false, bl,
                    false, false, 61439)));
        }
        // As in every branch, updateConfirmedState runs whether or not the value changed.
        sharedDeviceDetailsViewModel.updateConfirmedState();
        return Unit.INSTANCE;
    }
}
