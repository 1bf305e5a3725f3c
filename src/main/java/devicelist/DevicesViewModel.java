/*
 * Backs the device list screen. When the subscription loads, its devices are sorted into
 * devicesList, and rebuildDeviceItems maps them to presentation items published through
 * devicesState, which devicesFlow wraps for observers. loadingState holds a busy flag, read back
 * through loadingFlow. That flag is copied into every item and suppresses subscription events
 * while it is true. saveDevicesOrder launches DevicesOrderSaver on the IO dispatcher. The save
 * request it uses is built lazily from the auth repository's service.
 */
package devicelist;

import android.app.Application;

import androidx.lifecycle.E_2;

import app.usecase.ClockProvider;
import bindings.AuthRepositoryHolder;

import app.device.event.DeviceEvent;
import app.dialog.BaseViewModel;

import collections.CollectionUtils;
import collections.CollectionsKt;

import comparators.ItemComparator;


import app.device.control.DeviceTimerProvider;

import app.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import coroutines.Dispatchers;

import distinct.GeozoneStateLiveData;
import distinct.MutableStateFlow;
import distinct.SharedFlowKt;


import V4.Intrinsics;

import scheduling.DefaultScheduler;

import app.subscription.model.SubscriptionMergedModel;

import app.support.ConfigStore;

import java.util.ArrayList;
import java.util.Collection;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;

public final class DevicesViewModel extends BaseViewModel {

    public final AuthRepositoryHolder clockProvider;
    public final DeviceTimerProvider deviceDataCollector;
    /**
     * The working, mutable order of devices. It is replaced wholesale on each subscription load,
     * and the presentation items are always derived from it.
     */
    public ArrayList<DeviceDataModel> devicesList;
    public final MutableStateFlow devicesState;
    public final GeozoneStateLiveData devicesFlow;
    public final MutableStateFlow loadingState;
    public final GeozoneStateLiveData loadingFlow;
    public final E_2 actionEvents;
    public final E_2 navigationEvents3;

    public DevicesViewModel(Application application, ConfigStore configStore, ConfigStore configStore2, ClockProvider timeProvider, AuthRepositoryHolder clockProvider, DeviceTimerProvider deviceTimerProvider) {
        super(application, configStore, configStore2, timeProvider, null, 16);
        Intrinsics.checkNotNullParameter("deviceDataCollector", deviceTimerProvider);
        this.clockProvider = clockProvider;
        this.deviceDataCollector = deviceTimerProvider;
        // Starts in the (3, null) state until the first rebuild publishes a (2, list) state.
        MutableStateFlow devicesStateFlow = SharedFlowKt.create(new DevicesPresentationUiState(3, null));
        this.devicesState = devicesStateFlow;
        this.devicesFlow = new GeozoneStateLiveData(devicesStateFlow);
        MutableStateFlow loadingStateFlow = SharedFlowKt.create(Boolean.FALSE);
        this.loadingState = loadingStateFlow;
        this.loadingFlow = new GeozoneStateLiveData(loadingStateFlow);
        this.actionEvents = new E_2(1);
        this.navigationEvents3 = new E_2(1);
        // Starts empty, so a rebuild before any subscription arrives publishes an empty item list.
        this.devicesList = new ArrayList();
    }

    @Override
    public final void onSubscriptionLoaded(SubscriptionMergedModel userSubscription) {
        Intrinsics.checkNotNullParameter("userSubscription", userSubscription);
        // The subscription's devices are sorted with ItemComparator(14) into a mutable list that
        // replaces devicesList. Items are then rebuilt, so observers see the new order at once.
        this.devicesList = CollectionUtils.toMutableList((Collection) CollectionUtils.sortedWith((Iterable) userSubscription.devices, new ItemComparator(14)));
        rebuildDeviceItems();
    }

    @Override
    public final void emitSubscriptionEvent() {
        // While loading is true, the subscription event is dropped rather than passed to the base
        // class.
        if (!((Boolean) this.loadingFlow.state.getValue()).booleanValue()) {
            super.emitSubscriptionEvent();
        }
    }

    public final void rebuildDeviceItems() {
        Iterable<DeviceDataModel> iterable = this.devicesList;
        // Presized to the device count, one item per device.
        ArrayList devicePresentationModel = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable));
        for (DeviceDataModel next : iterable) {
            // The loading flag is read once per item at rebuild time. If the flag changes later,
            // the items keep the old value until rebuildDeviceItems runs again.
            devicePresentationModel.add(new DevicePresentationModel(next.getPosition(), next.getId(), next.getName(), next.isConnected(), next.getViewType(), next.isVisible(), ((Boolean) this.loadingFlow.state.getValue()).booleanValue()));
        }
        DevicesPresentationUiState devicesPresentationUiState = new DevicesPresentationUiState(2, devicePresentationModel);
        MutableStateFlow state = this.devicesState;
        state.getClass();
        state.updateState((Object) null, devicesPresentationUiState);
    }

    public final void observeDeviceData() {
        CoroutineContext coroutinesContext = BuildersKt.newContext();
        DefaultScheduler scheduler = Dispatchers.defaultScheduler;
        // DevicesOrderSaver runs in a fresh scope whose context adds the IO dispatcher, so the
        // save stays off the main thread.
        BuildersKt.launch(BuildersKt.coroutineScope(coroutinesContext.plus(kotlinx.coroutines.Dispatchers.getIO())), null, new DevicesOrderSaver(this, null), 3);
    }

    /** A failed save of the device order is shown like any other failure. */
    public final void handleError(DeviceEvent error) {
        handleFailure(error);
    }

    /** Saves the devices' order and visibility as devicesList holds them now. */
    public final void saveDevicesOrder() {
        // Works on devicesList as it is at the moment of the call, so reorder it before calling.
        observeDeviceData();
    }

    private SaveDevicesOrderUseCase saveDevicesOrderUseCase;

    /** The save-order request, over the device API of the user's repository. */
    public final SaveDevicesOrderUseCase getSaveDevicesOrderUseCase() {
        // Built on the first call from the repository's service and reused afterwards.
        if (this.saveDevicesOrderUseCase == null) {
            this.saveDevicesOrderUseCase = new SaveDevicesOrderUseCase(this.clockProvider.repository.getService());
        }
        return this.saveDevicesOrderUseCase;
    }
}
