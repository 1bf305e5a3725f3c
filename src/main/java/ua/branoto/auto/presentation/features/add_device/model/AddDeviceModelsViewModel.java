/*
 * Backs a list screen with one use case, a list UI state held in a MutableStateFlow, a one-shot
 * event and a selected id. When the screen stops, the loading flag is cleared only if the state
 * already holds items.
 */
package ua.branoto.auto.presentation.features.add_device.model;

import android.app.Application;

import androidx.lifecycle.SingleLiveEvent;

import cc.BaseViewModel;

import d7.ErrorHandler;

import f7.DispatcherProvider;

import java.util.Collection;

import kc.ListUiState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import vb.UseCase;

public final class AddDeviceModelsViewModel extends BaseViewModel {
    public Integer selectedId;
    public final UseCase modelsUseCase;
    public final MutableStateFlow uiState;
    public final SingleLiveEvent event;

    public AddDeviceModelsViewModel(Application application, ErrorHandler errorHandler, DispatcherProvider dispatcherProvider, UseCase modelsUseCase) {
        super(application, errorHandler, dispatcherProvider, null, null, 24);
        this.modelsUseCase = modelsUseCase;
        // The state starts from a default ListUiState, which onStop later reads for its items.
        this.uiState = StateFlowKt.MutableStateFlow(new ListUiState());
        this.event = new SingleLiveEvent(1);
    }

    @Override
    public final void onStop() {
        super.onStop();
        MutableStateFlow mutableStateFlow = this.uiState;
        // With an empty item list, the state is left untouched, loading flag included.
        if (!((Collection) ((ListUiState) mutableStateFlow.getValue()).items).isEmpty()) {
            Object value;
            // Retries until the loading flag is cleared atomically
            while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), ListUiState.withLoading((ListUiState) value, false))) {
            }
        }
    }
}
