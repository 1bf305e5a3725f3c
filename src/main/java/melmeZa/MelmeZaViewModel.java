package melmeZa;

import android.app.Application;

import androidx.lifecycle.SingleLiveEvent;

import app.dialog.BaseViewModel;

import app.support.ConfigStore;

import app.subscription.model.SubscriptionDeviceSlotModel;

import app.usecase.ClockProvider;
import app.usecase.ListenerProvider;

import distinct.GeozoneStateLiveData;
import distinct.MutableStateFlow;
import distinct.StateFlowKt;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;

public final class MelmeZaViewModel extends BaseViewModel {
    public DeviceDataModel device;
    public String deviceNameText;
    public SubscriptionDeviceSlotModel deviceSlot;
    public final ListenerProvider transferUseCase;
    public boolean allowTransferSlot;
    public final SingleLiveEvent navigationEvent;
    /** Opens the transfer codes screen (a RequestDeviceTransferCodeModel); the same source as navigationEvent. */
    public final SingleLiveEvent transferCodeEvent;
    /** The unpaid subscription slot of the device to transfer, when there is one. */
    public app.subscription.model.SubscriptionDeviceSlotModel deviceDeleteEvent;
    /**
     * These switch fields start false regardless of the true values in the initial uiStateFlow
     * state.
     */
    public boolean showDeletePhones;
    public final distinct.StateFlowImpl uiStateFlow;
    /** The user's subscription state (a view over userSubscriptionState), read when the screen opens. */
    public final distinct.o geozoneState;
    public final GeozoneStateLiveData uiState;
    public boolean showTransferSlot;

    public MelmeZaViewModel(Application application, ConfigStore configStore, ClockProvider clockProvider, ListenerProvider listenerProvider) {
        super(application, null, configStore, clockProvider, null, 18);
        this.transferUseCase = listenerProvider;
        // Starting state: button disabled, empty name, delete-phones shown, transfer slot allowed,
        // slot hidden.
        this.uiStateFlow = StateFlowKt.MutableStateFlow(new MelmeZaUiState(false, "", true, true, false));
        this.uiState = new GeozoneStateLiveData(this.uiStateFlow);
        this.geozoneState = new distinct.o(this.userSubscriptionState);
        this.navigationEvent = new SingleLiveEvent(1);
        this.transferCodeEvent = this.navigationEvent;
    }
}
