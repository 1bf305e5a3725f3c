/*
 * Holds the state of an add-device screen: three injected use cases, an interactor, a list of
 * items, a selected index and a position, a screen-state LiveData, and three one-shot events for
 * opening, moving on and errors. A parameter map keeps its entries in insertion order. A failure
 * goes through the base handler before the progress flag is switched off.
 */
package ua.branoto.auto.presentation.features.add_device;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SingleLiveEvent;

import cc.BaseViewModel;

import d7.ErrorHandler;

import f7.DispatcherProvider;

import java.util.LinkedHashMap;
import java.util.List;

import collections.EmptyList;

import vb.UseCase;

import xb.Interactor;

import zb.Failure;

public final class AddDeviceViewModel extends BaseViewModel {
    public Integer selectedIndex;
    public int position;
    public final UseCase deviceUseCase;
    public final UseCase deviceInfoUseCase;
    public final UseCase deviceSaveUseCase;
    public final Interactor interactor;
    public List items;
    public final MutableLiveData screenState;
    public final SingleLiveEvent openEvent;
    public final SingleLiveEvent nextEvent;
    public final SingleLiveEvent errorEvent;
    public final LinkedHashMap params;

    public AddDeviceViewModel(Application application, ErrorHandler errorHandler, DispatcherProvider dispatcherProvider, UseCase deviceUseCase, UseCase deviceInfoUseCase, UseCase deviceSaveUseCase, Interactor interactor) {
        super(application, errorHandler, dispatcherProvider, null, null, 24);
        this.deviceUseCase = deviceUseCase;
        this.deviceInfoUseCase = deviceInfoUseCase;
        this.deviceSaveUseCase = deviceSaveUseCase;
        this.interactor = interactor;
        // The list starts empty rather than null, so any read before items are assigned sees zero
        // entries.
        this.items = EmptyList.INSTANCE;
        this.screenState = new MutableLiveData();
        this.openEvent = new SingleLiveEvent(1);
        this.nextEvent = new SingleLiveEvent(1);
        this.errorEvent = new SingleLiveEvent(1);
        // LinkedHashMap returns entries in the order they were put, so iterating over the
        // parameters repeats their insertion order.
        this.params = new LinkedHashMap();
    }

    @Override
    public final void onFailure(Failure failure) {
        super.onFailure(failure);
        // This runs after the base handling, so progress ends false whatever the base class did
        // with the failure.
        this.progress.setValue(Boolean.FALSE);
    }
}
