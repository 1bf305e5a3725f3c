/*
 * Backs a list screen whose loading starts as soon as the view model is built. The constructor
 * launches a TypesLoader coroutine in the view model's own scope and passes it this instance, next
 * to a list UI state flow and a one-shot event.
 */
package ua.branoto.auto.presentation.features.add_device.type;

import android.app.Application;

import androidx.lifecycle.SingleLiveEvent;

import cc.BaseViewModel;

import d7.ErrorHandler;

import e3.Coroutines;

import f7.DispatcherProvider;

import kc.ListUiState;
import kc.TypesLoader;

import o6.ViewModelScopes;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import vb.TypesUseCase;

public final class AddDeviceTypesViewModel extends BaseViewModel {
    public final TypesUseCase typesUseCase;
    public final MutableStateFlow uiState;
    public final SingleLiveEvent event;

    public AddDeviceTypesViewModel(Application application, ErrorHandler errorHandler, DispatcherProvider dispatcherProvider, TypesUseCase typesUseCase) {
        super(application, errorHandler, dispatcherProvider, null, null, 24);
        this.typesUseCase = typesUseCase;
        this.uiState = StateFlowKt.MutableStateFlow(new ListUiState());
        this.event = new SingleLiveEvent(1);
        // The launch comes last, after uiState and event are assigned, so the loader finds those
        // fields set even if it starts running right away.
        Coroutines.launch(ViewModelScopes.of(this), null, new TypesLoader(this, null), 3);
    }
}
