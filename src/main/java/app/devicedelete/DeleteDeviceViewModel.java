package app.devicedelete;

import android.app.Application;

import androidx.lifecycle.E_2;

import app.dialog.BaseViewModel;
import app.di.ComponentHolder;
import app.subscription.model.SubscriptionDeviceSlotModel;
import app.support.ConfigStore;

import distinct.GeozoneStateLiveData;
import distinct.StateFlows;
import distinct.StateHolder;

import app.usecase.ClockProvider;
import app.usecase.ListenerProvider;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

/**
 * View model for the delete-device screen. The constructor seeds a StateHolder with
 * DeleteDeviceUi(false) and exposes that same holder through the GeozoneStateLiveData in
 * stateFlow. It also creates one E_2 channel, reachable as both eventChannel and events. The
 * device, pendingAction and confirmPending fields start as null, null and false, and nothing here
 * sets them.
 */
public final class DeleteDeviceViewModel extends BaseViewModel {
    public final GeozoneStateLiveData stateFlow;
    public final E_2 eventChannel;
    public final E_2 events;
    public final StateHolder mutableState;
    public final ListenerProvider useCase;
    public DeviceIdentifierModel device;
    public SubscriptionDeviceSlotModel pendingAction;
    public boolean confirmPending;

    public DeleteDeviceViewModel(Application application, ConfigStore configStore, ConfigStore configStore2, ClockProvider clockProvider, ComponentHolder componentHolder, ListenerProvider listenerProvider) {
        super(application, configStore, configStore2, clockProvider, null, 16);
        this.useCase = listenerProvider;
        // The screen starts with allowChangeDeleteSlot false; only an update through mutableState
        // changes what stateFlow shows.
        StateHolder state = StateFlows.create(new DeleteDeviceUi(false));
        this.mutableState = state;
        this.stateFlow = new GeozoneStateLiveData(state);
        E_2 channel = new E_2(1);
        this.eventChannel = channel;
        // Both fields point at the same channel object, so whatever goes into eventChannel is what
        // readers of events see.
        this.events = channel;
    }
}
