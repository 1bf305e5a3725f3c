package app.device.control;

import app.cache.SharedPool;
import app.devices.PropertyChangeHandler;
import app.device.BeaconInfoModel;
import app.device.DeviceInfoModel;
import app.device.DeviceTimer;
import collections.EmptyList;
import app.devices.state.DeviceActionHandler;
import app.car.info.CommandManager;
import app.usecase.DeviceEventsUseCase;
import app.usecase.HandlerProvider;
import app.usecase.UserSession;
import dagger.hilt.EntryPoints;
import V4.Intrinsics;
import V4.MutablePropertyReference;
import V4.Reflection;
import app.di2.RepositoryProvider;
import app.device.state.DeviceIdentifierHolder;
import kotlin.reflect.KProperty;
import app.coroutines.BuildersKt;
import distinct.MutableSharedFlow;
import distinct.MutableStateFlow;
import distinct.SharedFlowKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.CoroutineContext;
import app.analytics.Analytics;
import app.network.LazyHolder;
import app.network.NetworkComponent;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

import androidx.lifecycle.LiveData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Tracks device holders for a screen and the currently selected device identifier. Most jobs
 * launch in coroutineScope, which must be assigned before updateDevice, refreshIdentifier or a
 * publish can run.
 */
public final class DeviceDataCollector implements DeviceTimerProvider, DeviceTimerOwner {
    public static final KProperty[] $$delegatedProperties;
    public final DeviceEventsUseCase deviceRepository;
    public Long lastRequestTime;
    public final DeviceDataController controller;
    public final DeviceStateHolder resourceProvider;
    public final HandlerProvider settingsProvider;
    public final DeviceScreenController stateProvider;
    public final UserSession dispatcher;
    public final CommandManager scopeHolder;
    public List listeners;
    public List stateFlowValue;
    public final MutableStateFlow stateFlow;
    public final MutableSharedFlow eventFlow;
    public final PropertyChangeHandler identifierDelegate;
    public final ArrayList<DeviceActionHandler> pendingListeners;
    public WeakReference viewRef;
    public DeviceDataModel deviceDataModel;
    public CoroutineScope coroutineScope;
    public PollingController pollingController;
    public List<DeviceDataModel> devices = (List) EmptyList.INSTANCE;
    /** Plays the event sounds the device reports. */
    public media.MediaPlayerManager mediaPlayerManager;

    static {
        // Property reference backing the currentDeviceIdentifier delegate.
        MutablePropertyReference mutablePropertyReference = new MutablePropertyReference(DeviceDataCollector.class, "currentDeviceIdentifier", "getCurrentDeviceIdentifier()Lua/branoto/auto/presentation/features/model/device/DeviceIdentifierModel;");
        Reflection.factory.getClass();
        $$delegatedProperties = new KProperty[]{mutablePropertyReference};
    }

    public DeviceDataCollector(DeviceEventsUseCase deviceRepository, DeviceDataController deviceDataController, DeviceStateHolder resourceProvider, HandlerProvider settingsProvider, LazyHolder mainComponentManager, DeviceScreenController stateProvider, UserSession dispatcher) {
        Intrinsics.checkNotNullParameter("mainComponentManager", mainComponentManager);
        this.deviceRepository = deviceRepository;
        this.controller = deviceDataController;
        this.resourceProvider = resourceProvider;
        this.settingsProvider = settingsProvider;
        this.stateProvider = stateProvider;
        this.dispatcher = dispatcher;
        this.scopeHolder = ((RepositoryProvider) EntryPoints.get(mainComponentManager.getInstance(), NetworkComponent.class)).getPreferences();
        this.listeners = new ArrayList();
        // The plain list and the state flow start from the same empty list, so readers of either
        // see no devices until something is published.
        EmptyList emptyList = EmptyList.INSTANCE;
        this.stateFlowValue = emptyList;
        this.stateFlow = SharedFlowKt.MutableStateFlow(emptyList);
        this.eventFlow = SharedFlowKt.MutableSharedFlow$default(0, Integer.MAX_VALUE, 5);
        this.identifierDelegate = new PropertyChangeHandler(this, 15);
        this.pendingListeners = new ArrayList<>();
    }

    /**
     * Replaces the first listener entry whose identifier id equals the incoming holder's (an
     * unknown id is added), then republishes.
     */
    public static final void updateDevice(DeviceDataCollector deviceDataCollector, DeviceIdentifierHolder deviceIdentifierHolder) {
        deviceDataCollector.getClass();
        SharedPool.pool.log("DeviceDataCollector");
        deviceIdentifierHolder.toString();
        int index = 0;
        Analytics.flush();
        Iterator it = deviceDataCollector.listeners.iterator();
        while (true) {
            if (!it.hasNext()) {
                // -1 marks that no entry matched.
                index = -1;
                break;
            } else if (Intrinsics.areEqual(((DeviceIdentifierHolder) it.next()).identifier.getId(), deviceIdentifierHolder.identifier.getId())) {
                break;
            } else {
                index++;
            }
        }
        // A device's first state adds its entry.
        if (index == -1) {
            deviceDataCollector.listeners.add(deviceIdentifierHolder);
            index = deviceDataCollector.listeners.size() - 1;
        }
        if (index != -1) {
            deviceDataCollector.listeners.set(index, deviceIdentifierHolder);
            CoroutineScope contextScope = deviceDataCollector.coroutineScope;
            // An unset coroutineScope raises UninitializedPropertyAccessException here rather than
            // dropping the update.
            if (contextScope != null) {
                BuildersKt.launch(contextScope, null, new PublishDevicesJob(deviceDataCollector, null), 3);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                throw null;
            }
        }
    }

    @Override
    public final androidx.lifecycle.F_2 getTimerData() {
        return this.controller.getLifecycleOwner().getTimerData();
    }

    @Override
    public final void updateTimer(DeviceTimer deviceTimer) {
        this.controller.updateTimer(deviceTimer);
    }

    /**
     * Duplicates by equals are ignored, so a handler added twice is still held once, in
     * first-insertion order.
     */
    public final void addListener(DeviceActionHandler deviceActionHandler) {
        ArrayList arrayList = this.pendingListeners;
        if (arrayList.contains(deviceActionHandler)) {
            return;
        }
        arrayList.add(deviceActionHandler);
    }

    /**
     * Starts a data collection for the current identifier unless lastRequestTime lies more than
     * one second ahead of now.
     */
    public final void refreshIdentifier() {
        SharedPool.pool.log("DeviceDataCollector");
        Analytics.flush();
        Long lastRequest = this.lastRequestTime;
        // A null lastRequestTime counts as 0 and never blocks. With now = 10000, a value of 11500
        // skips the request, while 11000 still proceeds because the test is strictly greater.
        if ((lastRequest != null ? lastRequest.longValue() : 0L) > System.currentTimeMillis() + 1000L) {
            return;
        }
        DeviceIdentifierModel currentDeviceIdentifier = getCurrentDeviceIdentifier();
        // With no current identifier, nothing is launched.
        if (currentDeviceIdentifier != null) {
            CoroutineScope contextScope = this.coroutineScope;
            if (contextScope != null) {
                BuildersKt.launch(contextScope, null, new DeviceDataCollectJob(this, currentDeviceIdentifier, null), 3);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                throw null;
            }
        }
    }

    /**
     * Backed by identifierDelegate, so reads and writes go through the same property handler as
     * the setter.
     */
    /** The device shown now (the car screen's name for getCurrentDeviceIdentifier). */
    public final DeviceIdentifierModel getSelectedDevice() {
        return getCurrentDeviceIdentifier();
    }

    public final DeviceIdentifierModel getCurrentDeviceIdentifier() {
        return (DeviceIdentifierModel) this.identifierDelegate.getValue($$delegatedProperties[0]);
    }

    /**
     * View types 1 and 6 read the controller's state. Any other type, or no model at all (treated
     * as -1), reads the resource provider's state. Either source may be null.
     */
    public final DeviceIdentifierHolder getDisplayState() {
        int viewType;
        DeviceDataModel deviceDataModel = this.deviceDataModel;
        if (deviceDataModel != null) {
            viewType = deviceDataModel.getViewType();
        } else {
            viewType = -1;
        }
        return (viewType == 1 || viewType == 6) ? this.controller.getDashboardState() : this.resourceProvider.state;
    }

    /**
     * Starts collecting in a scope of the given context (the screen's): listener registration and
     * diagnostics, scanning, refresh and heartbeat, status and profile sync, and the controller's
     * event and alert observers, and the beacon holder's collector of plain-view devices' socket
     * reports. Cancelling that context stops them all.
     */
    public final void start(CoroutineContext context, WeakReference view) {
        this.viewRef = view;
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        this.coroutineScope = scope;
        this.controller.coroutineScope = scope;
        CoroutineScope holderScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(scope.getCoroutineContext());
        this.stateProvider.coroutineScope = holderScope;
        this.resourceProvider.coroutineScope = holderScope;
        this.resourceProvider.contextRef = view;
        BuildersKt.launch(scope, null, new StartDeviceJob(this, null), 3);
        BuildersKt.launch(scope, null, new InitDeviceJob(this, null), 3);
        BuildersKt.launch(scope, null, new ObserveDeviceJob(this, null), 3);
        BuildersKt.launch(scope, null, new StartCollectionsCoroutine(this.controller, null), 3);
        BuildersKt.launch(scope, null, new InitialStateLoader(this.resourceProvider, null), 3);
    }

    /**
     * A fetched state of the current device: a car's goes to the controller (and its main button
     * to the slider, as a pushed button list's does), a beacon's to the resource provider.
     */
    public final void handleDeviceData(Object data) {
        if (data instanceof DeviceInfoModel) {
            DeviceInfoModel info = (DeviceInfoModel) data;
            if (info.buttons != null && info.buttons.mainButton != null) {
                this.stateProvider.onActionButtonClicked(info.buttons.mainButton);
            }
            this.controller.onDeviceSelected(info);
        } else if (data instanceof BeaconInfoModel) {
            this.resourceProvider.onDataLoaded((BeaconInfoModel) data);
        }
    }

    /** A failed state fetch is passed on to the collector's event subscribers. */
    public final void handleDeviceDataFailure(Object error) {
        this.eventFlow.tryEmit(error);
    }

    /**
     * The devices the main screen shows. The current device's model is taken from it, since its
     * view type decides which state getDisplayState reads.
     */
    public final void setDeviceList(List list) {
        this.devices = list;
        this.stateFlowValue = list;
        DeviceIdentifierModel current = getCurrentDeviceIdentifier();
        DeviceDataModel found = null;
        if (current != null) {
            for (Object item : list) {
                DeviceDataModel device = (DeviceDataModel) item;
                if (device.getId().equals(current.getId())) {
                    found = device;
                    break;
                }
            }
        }
        this.deviceDataModel = found;
    }

    /** The current device's identifier, under the name the screens' callbacks use. */
    public final DeviceIdentifierModel getCurrentDeviceIdentifier2() {
        return getCurrentDeviceIdentifier();
    }

    public final void setCurrentDeviceIdentifier(DeviceIdentifierModel deviceIdentifierModel) {
        this.identifierDelegate.setValue($$delegatedProperties[0], deviceIdentifierModel);
    }

    /** The session line of the car screen (LiveData of app.device.state.SessionState); posted by whoever learns it. */
    public final androidx.lifecycle.F_2 sessionState = new androidx.lifecycle.F_2();

    /** A command the screen waits to run (e.g. until a confirmation); null when there is none. */
    public static final class ActionState {
        public Object pendingAction;
    }

    public final ActionState actionState = new ActionState();

    /** The selected device as a holder of its identifier; null when no device is selected. */
    public final app.device.state.DeviceTimerOwnerHolder getSelection() {
        DeviceIdentifierModel current = getCurrentDeviceIdentifier();
        return current == null ? null : new app.device.state.DeviceTimerOwnerHolder(current);
    }

    public final androidx.lifecycle.F_2 getSessionState() {
        return this.sessionState;
    }

    /** A device event (a failure of the car screen's requests) goes to the collector's event subscribers. */
    public final void onDeviceEvent(app.device.event.DeviceEvent event) {
        this.eventFlow.tryEmit(event);
    }

    /** Makes the device the current one (the same as setCurrentDeviceIdentifier). */
    public final void selectDevice(DeviceIdentifierModel deviceIdentifierModel) {
        setCurrentDeviceIdentifier(deviceIdentifierModel);
    }
}
