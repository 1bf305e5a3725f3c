/*
 * Holds a screen's state: a view-state object assigned from outside, a screen-state LiveData, and
 * one-shot events for moving on and for errors; it adds no behaviour beyond the base constructor.
 */
package ua.branoto.auto.presentation.features.add_device.link;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SingleLiveEvent;

import cc.BaseViewModel;

import d7.ErrorHandler;

import f7.DispatcherProvider;

import ua.branoto.auto.presentation.features.model.device.TorraTixScreenViewState;

public final class TorraTixViewModel extends BaseViewModel {
    /**
     * This is null until something assigns it; nothing in this class sets it.
     */
    public TorraTixScreenViewState viewState;
    public final MutableLiveData screenState = new MutableLiveData();
    public final SingleLiveEvent nextEvent = new SingleLiveEvent(1);
    public final SingleLiveEvent errorEvent = new SingleLiveEvent(1);

    public TorraTixViewModel(Application application, ErrorHandler errorHandler, DispatcherProvider dispatcherProvider) {
        super(application, errorHandler, dispatcherProvider, null, null, 24);
    }
}
