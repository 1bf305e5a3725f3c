/*
 * Backs the car information screen. The constructor builds the observable holders the UI reads,
 * gets a DeviceListState from the DI component, and gives the device controller and its data,
 * beacon and screen sub-controllers their own supervised coroutine scopes and start-up tasks.
 * Device selection runs from selectTab or selectDevice into DeviceControllerImpl, and UI flags in
 * settingsFlow and importantFlow are rewritten through compare-and-set retry loops. Subscription
 * and purchase calls are passed on to SubscriptionManager. onResume and onPause switch the list
 * state's active flag, and release detaches handlers, callbacks, the observer and the shared
 * context reference.
 */
package ua.branoto.auto.presentation.features.main.car;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;

import account.UserSubscription;

import base.BaseViewModel;

import callback.IndexedCallback;

import carinfo.CarInfoCollectTask;
import carinfo.CarInfoInitTask;
import carinfo.CarInfoUiState;
import carinfo.CurrentDeviceObserver;
import carinfo.DeviceChangeCallback;
import carinfo.DeviceListState;
import carinfo.LoadDeviceInfoTask;
import carinfo.ResumeTask;

import collections.EmptyItems;
import collections.ListUtils;

import com.google.crypto.tink.shaded.protobuf.o_2;

import component.AppComponentImpl;

import config.AppConfig;

import context.TaskContext;

import controller.BeaconDataController;
import controller.BeaconScanTask;
import controller.ControllerInitTask;
import controller.ControllerSyncTask;
import controller.ControllerWatchTask;
import controller.DeviceController;
import controller.DeviceControllerImpl;
import controller.DeviceDataController;
import controller.DeviceDataLoadTask;
import controller.DeviceDataWatchTask;
import controller.DeviceScreenController;
import controller.DeviceStateSource;
import controller.ScreenCommandTask;
import controller.ScreenWatchTask;

import core.AppResources;

import di.CarInfoEntryPoint;
import di.MainComponentManager;

import entry.EntryPointLookup;

import events.DeviceEvent;

import flow.MutableState;
import flow.ReadOnlyState;
import flow.ReadableState;
import flow.StateFactory;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import jobs.JobFactory;

import launch.CoroutineLauncher;

import logging.LogTree;
import logging.Logger;

import media.MediaPlayerManager;

import navigation.Navigator;

import notice.Importance;
import notice.NoticeState;

import plans.FreePlan;

import repository.SettingsRepository;
import repository.UserRepository;

import scopes.TaskScope;

import screen.ScreenCallbacks;

import settings.AppSettings;

import source.DeviceSource;

import storage.PreferenceStorage;

import text.StringHelpers;

import subscription.SubscriptionHandler;
import subscription.SubscriptionManager;

import tabs.CarTabModel;
import tabs.ControllableScreen;
import tabs.CurrentDeviceModel;
import tabs.DeviceScreen;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.SharingDeviceSettingsModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class CarInfoViewModel extends BaseViewModel implements ScreenCallbacks, DeviceStateSource, SubscriptionHandler {
    public final MainComponentManager mainComponentManager;
    public final DeviceSource deviceSource;
    public final Navigator navigator;
    public final DeviceController deviceController;
    public final SettingsRepository settingsRepository;
    public final SubscriptionManager subscriptionManager;

    /**
     * The subscription members from here through getMessageEvent only forward to
     * subscriptionManager or its delegate, so dialog, offer and purchase state lives there rather
     * than in this view model.
     */
    @Override
    public final void setDialogVisible(boolean visible) {
        this.subscriptionManager.setDialogVisible(visible);
    }

    @Override
    public final ReadableState getSubscriptionState() {
        return this.subscriptionManager.delegate.getSubscriptionState();
    }

    @Override
    public final void onPurchaseClick() {
        this.subscriptionManager.onPurchaseClick();
    }

    @Override
    public final void onRetryPurchase() {
        this.subscriptionManager.onRetryPurchase();
    }

    @Override
    public final void setOfferAccepted(boolean accepted) {
        this.subscriptionManager.setOfferAccepted(accepted);
    }

    @Override
    public final i0_2 getPurchaseResult() {
        return this.subscriptionManager.delegate.getPurchaseResult();
    }

    @Override
    public final g0_2 getMessageEvent() {
        return this.subscriptionManager.messageEvent;
    }

    /**
     * Read by updateSharingFlags: only when this is zero can the free-plan and active-plan flags
     * become true, and any nonzero value is passed on as true in the settings copy.
     */
    public int pageIndex;
    public String screenTitleSource;
    /**
     * Always true once constructed, and returned unchanged by supportsRetry().
     */
    public final boolean supportsRetry;
    public final DeviceListState listState;
    public final g0_2 loadingState;
    /**
     * In each holder pair from here down to commandStateView, the constructor assigns the second
     * field the very same object as the first, so both names refer to one instance.
     */
    public final g0_2 dataLoadingSource;
    public final g0_2 dataLoading;
    public final i0_2 deviceSelection;
    public final i0_2 deviceSelectionView;
    public final g0_2 connectionStatus;
    public final g0_2 connectionStatusView;
    public final g0_2 mediaState;
    public final g0_2 mediaStateView;
    public final g0_2 sharingState;
    public final g0_2 sharingStateView;
    public final g0_2 carNameSource;
    public final g0_2 carNameView;
    public final i0_2 errorEvent;
    public final i0_2 errorEventView;
    public final g0_2 toastMessage;
    public final g0_2 toastMessageView;
    public final g0_2 navigationTarget;
    public final g0_2 navigationTargetView;
    public final g0_2 screenState;
    public final g0_2 screenStateView;
    public final i0_2 deviceList;
    public final i0_2 deviceListView;
    public final i0_2 tabSelection;
    public final i0_2 tabSelectionView;
    public final g0_2 deviceIdentifier;
    public final g0_2 deviceIdentifierView;
    public final g0_2 sharingSettings;
    public final g0_2 sharingSettingsView;
    /**
     * Rewritten only by resetImportance in the shown code; importantFlowView is a ReadOnlyState
     * built around this instance in the constructor.
     */
    public final MutableState importantFlow;
    public final ReadOnlyState importantFlowView;
    /**
     * Both selectDevice and updateSharingFlags rewrite this with a compare-and-set loop: a failed
     * compareAndSet means another writer changed the value, so the loop re-reads it and rebuilds
     * the copy from the newer state.
     */
    public final MutableState settingsFlow;
    public final ReadOnlyState settingsFlowView;
    public final g0_2 commandState;
    public final g0_2 commandStateView;
    /**
     * One instance is created at construction and the same instance is passed to the
     * current-device holder again in release, which is why it is kept in a final field.
     */
    public final CurrentDeviceObserver tabObserver;
    /**
     * Starts as NONE; resetImportance turns the second NoticeState flag on only when this equals
     * Importance.IMPORTANT.
     */
    public Importance importance;
    /**
     * DeviceDataModel entries searched by id in selectDevice; it starts as the same
     * EmptyItems.INSTANCE object used as the device list's initial value.
     */
    public List devices;

    public CarInfoViewModel(
            Application application,
            AppResources appResources,
            PreferenceStorage preferenceStorage,
            o_2 settingsHolder,
            AppConfig appConfig,
            MainComponentManager mainComponentManager,
            UserRepository userRepository,
            DeviceSource deviceSource,
            Navigator navigator,
            DeviceControllerImpl deviceController,
            SettingsRepository settingsRepository,
            SubscriptionManager subscriptionManager
    ) {
        super(application, appResources, preferenceStorage, userRepository, mainComponentManager);
        this.mainComponentManager = mainComponentManager;
        this.deviceSource = deviceSource;
        this.navigator = navigator;
        this.deviceController = deviceController;
        this.settingsRepository = settingsRepository;
        this.subscriptionManager = subscriptionManager;
        this.supportsRetry = true;
        // The DeviceListState comes from the component held by mainComponentManager, looked up
        // through the CarInfoEntryPoint interface.
        this.listState = ((AppComponentImpl) (CarInfoEntryPoint) EntryPointLookup.get(CarInfoEntryPoint.class, mainComponentManager.getComponent())).deviceListState();
        this.loadingState = new g0_2(1);
        this.dataLoadingSource = new g0_2(1);
        this.dataLoading = this.dataLoadingSource;
        this.deviceSelection = new i0_2();
        this.deviceSelectionView = this.deviceSelection;
        this.connectionStatus = new g0_2(1);
        this.connectionStatusView = this.connectionStatus;
        this.mediaState = new g0_2(1);
        this.mediaStateView = this.mediaState;
        this.sharingState = new g0_2(1);
        this.sharingStateView = this.sharingState;
        this.carNameSource = new g0_2(1);
        this.carNameView = this.carNameSource;
        this.errorEvent = new i0_2();
        this.errorEventView = this.errorEvent;
        this.toastMessage = new g0_2(1);
        this.toastMessageView = this.toastMessage;
        this.navigationTarget = new g0_2(1);
        this.navigationTargetView = this.navigationTarget;
        this.screenState = new g0_2(1);
        this.screenStateView = this.screenState;
        EmptyItems emptyItems;
        this.deviceList = new i0_2(emptyItems = EmptyItems.INSTANCE);
        this.deviceListView = this.deviceList;
        this.tabSelection = new i0_2();
        this.tabSelectionView = this.tabSelection;
        this.deviceIdentifier = new g0_2(1);
        this.deviceIdentifierView = this.deviceIdentifier;
        this.sharingSettings = new g0_2(1);
        this.sharingSettingsView = this.sharingSettings;
        // Notices start with every flag false.
        this.importantFlow = StateFactory.create(new NoticeState(false, false, false, false));
        this.importantFlowView = new ReadOnlyState(this.importantFlow);
        // The first UI flag starts as the negation of isRestricted() on the AppSettings taken from
        // settingsHolder; the remaining six start at fixed values.
        this.settingsFlow = StateFactory.create(new CarInfoUiState(
                !((AppSettings) settingsHolder.e).isRestricted(),
                false,
                false,
                false,
                true,
                false,
                false
        ));
        this.settingsFlowView = new ReadOnlyState(this.settingsFlow);
        this.commandState = new g0_2(1);
        this.commandStateView = this.commandState;
        // Created here but given to the controller only after all controller tasks have been
        // launched.
        DeviceChangeCallback deviceChangeCallback = new DeviceChangeCallback(this);
        this.tabObserver = new CurrentDeviceObserver(this, 0);
        // The manager is reset, then bound to this view model's scope, and only then given its
        // listener, so the listener is set on an attached manager.
        subscriptionManager.reset();
        subscriptionManager.attach(ViewModelScopes.get(this));
        subscriptionManager.listener = new IndexedCallback(27, this);
        startEvent.k(appConfig.getInitialValue());

        TaskContext listContext = ViewModelScopes.get(this).coroutineContext();
        // The list state gets its own child scope in the same way as the controllers below,
        // combining the view model's context with a supervisor job.
        this.listState.scope = CoroutineLauncher.newScope(listContext.plus(JobFactory.supervisorJob()));

        // Every controller gets its own supervised scope derived from the view model's context.
        TaskContext controllerContext = ViewModelScopes.get(this).coroutineContext();
        // A single weak reference to the application context is shared by the device controller,
        // its new MediaPlayerManager and, further down, the beacon controller; release clears it.
        WeakReference reference = new WeakReference<>(getAppContext());
        deviceController.scope = CoroutineLauncher.newScope(controllerContext.plus(JobFactory.supervisorJob()));
        deviceController.contextRef = reference;
        deviceController.mediaPlayerManager = new MediaPlayerManager(reference);
        // The init task starts in the device controller's scope before the sub-controllers receive
        // their scopes.
        CoroutineLauncher.launch(deviceController.scope, null, new ControllerInitTask(deviceController, null), 3);
        MediaPlayerManager mediaPlayerManager = deviceController.mediaPlayerManager;
        // The data controller reuses the MediaPlayerManager just created for the device controller
        // rather than getting its own.
        DeviceDataController dataController = (DeviceDataController) deviceController.dataController;
        dataController.scope = CoroutineLauncher.newScope(controllerContext.plus(JobFactory.supervisorJob()));
        dataController.mediaPlayerManager = mediaPlayerManager;
        LogTree logTree = Logger.tree;
        logTree.tag("DeviceDataController");
        LogTree.debug();
        // The data controller starts a load task and then a watch task, both in its own scope.
        CoroutineLauncher.launch(dataController.scope, null, new DeviceDataLoadTask(dataController, null), 3);
        CoroutineLauncher.launch(dataController.scope, null, new DeviceDataWatchTask(dataController, null), 3);
        CoroutineLauncher.launch(deviceController.scope, null, new ControllerSyncTask(deviceController, null), 3);
        // The beacon controller receives the same weak reference, read back from the device
        // controller.
        WeakReference contextRef = deviceController.contextRef;
        BeaconDataController beaconController = (BeaconDataController) deviceController.beaconController;
        beaconController.scope = CoroutineLauncher.newScope(controllerContext.plus(JobFactory.supervisorJob()));
        beaconController.contextRef = contextRef;
        logTree.tag("BeaconDataController");
        LogTree.debug();
        CoroutineLauncher.launch(beaconController.scope, null, new BeaconScanTask(beaconController, null), 3);
        DeviceScreenController screenController = (DeviceScreenController) deviceController.screenController;
        logTree.tag("DeviceScreenController");
        LogTree.debug();
        // The screen controller's scope is assigned inside the launch call, so ScreenWatchTask
        // starts in that new scope.
        CoroutineLauncher.launch(screenController.scope = CoroutineLauncher.newScope(controllerContext.plus(JobFactory.supervisorJob())), null, new ScreenWatchTask(screenController, null), 3);
        CoroutineLauncher.launch(deviceController.scope, null, new ControllerWatchTask(deviceController, null), 3);
        deviceController.changeCallback = deviceChangeCallback;

        // With the controllers running, the view model's own init and collect tasks start in its
        // scope.
        CoroutineLauncher.launch(ViewModelScopes.get(this), null, new CarInfoInitTask(this, null), 3);
        CoroutineLauncher.launch(ViewModelScopes.get(this), null, new CarInfoCollectTask(this, null), 3);
        getCurrentDevice().f(this.tabObserver);
        // Set last, after every task has been launched.
        this.importance = Importance.NONE;
        this.devices = emptyItems;
    }

    @Override
    public final boolean supportsRetry() {
        return this.supportsRetry;
    }

    /**
     * Marks the list state active, reloads device info, then starts the resume task in the view
     * model scope.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.listState.active = true;
        this.loadDeviceInfo();
        CoroutineLauncher.launch(ViewModelScopes.get(this), null, new ResumeTask(this, null), 3);
    }

    /**
     * Only clears the active flag; no scope, task or handler is stopped here.
     */
    @Override
    public final void onPause() {
        this.listState.active = false;
    }

    /**
     * Undoes the constructor's wiring: pending list items and every handler's queued work are
     * dropped, the shared context reference is cleared, callbacks are nulled, the tab observer is
     * passed back, and the subscription manager is cleared.
     */
    @Override
    public final void release() {
        DeviceListState listState = this.listState;
        listState.pending.clear();
        ArrayList handlers = listState.handlers;
        for (Handler handler : (ArrayList<Handler>) handlers) {
            // A null token makes Android's Handler remove all of its pending callbacks and
            // messages.
            handler.removeCallbacksAndMessages(null);
        }
        handlers.clear();
        DeviceControllerImpl controller = (DeviceControllerImpl) this.deviceController;
        Reference contextRef = controller.contextRef;
        // Clearing this one reference also affects the media player manager and beacon controller,
        // since they were given the same WeakReference.
        contextRef.clear();
        controller.changeCallback = null;
        this.mainComponentManager.callback = null;
        this.getCurrentDevice().j(this.tabObserver);
        this.subscriptionManager.clear();
    }

    /**
     * Flags are recomputed from subscriptionState before the manager sees the new subscription;
     * updateSharingFlags does not read the argument.
     */
    @Override
    public final void onSubscriptionChanged(UserSubscription userSubscription) {
        this.updateSharingFlags();
        this.subscriptionManager.update(userSubscription);
    }

    /**
     * Builds an identifier from the tab's device id, user device id and user id, and stops early
     * when the controller already holds an equal identifier, so reselecting the same tab does
     * nothing.
     */
    public final void selectDevice(CarTabModel carTabModel) {
        LogTree logTree = Logger.tree;
        logTree.tag("device_info_vm");
        carTabModel.toString();
        LogTree.debug();
        int userDeviceId = carTabModel.userDeviceId;
        Integer userId = carTabModel.userId;
        String deviceId = carTabModel.deviceId;
        DeviceIdentifierModel deviceIdentifierModel = new DeviceIdentifierModel(deviceId, userDeviceId, userId);
        DeviceControllerImpl controller = (DeviceControllerImpl) this.deviceController;
        if (Objects.equals(controller.getDeviceIdentifier(), deviceIdentifierModel)) {
            return;
        }
        // The identifier is published and handed to the controller before the matching device data
        // is searched for.
        this.deviceIdentifier.k(deviceIdentifierModel);
        logTree.tag("device_info_vm");
        LogTree.debug();
        controller.selectDevice(deviceIdentifierModel);

        DeviceDataModel deviceDataModel = null;
        // The first entry whose id equals the tab's deviceId is used; with no match, settingsFlow
        // is left untouched.
        for (Object next : (Iterable) this.devices) {
            if (Objects.equals(((DeviceDataModel) next).getId(), deviceId)) {
                deviceDataModel = (DeviceDataModel) next;
                break;
            }
        }
        if (deviceDataModel == null) {
            return;
        }
        MutableState state;
        Object value;
        SharingDeviceSettingsModel shareSettings;
        // Retry until the compare-and-set of the new state succeeds.
        do {
            state = this.settingsFlow;
            value = state.getValue();
            shareSettings = deviceDataModel.getShareSettings();
        } while (!state.compareAndSet(
                value, CarInfoUiState.copy((CarInfoUiState) value, false, Objects.equals(
                        shareSettings != null ? Boolean.valueOf(shareSettings.isDeviceControl()) : null,
                        Boolean.FALSE
                ), false, false, false, false, 123)
        ));
    }

    /**
     * A ScreenCommandTask is launched only when the screen controller has a current screen that is
     * a ControllableScreen and a device identifier is set; otherwise the call does nothing.
     */
    public final void selectCurrentTab() {
        DeviceControllerImpl controller = (DeviceControllerImpl) this.deviceController;
        DeviceScreen screen = ((DeviceScreenController) controller.screenController).currentScreen;
        if (screen != null && controller.getDeviceIdentifier() != null && screen instanceof ControllableScreen) {
            TaskScope scope = controller.scope;
            CoroutineLauncher.launch(scope, null, new ScreenCommandTask(controller, screen, null), 3);
        }
    }

    /**
     * Objects.requireNonNull throws NullPointerException when the device list holds no value,
     * before any search runs.
     */
    public final void setDeviceControl(String deviceId, boolean deviceControl) {
        Object current = this.deviceListView.d();
        Objects.requireNonNull(current);
        ArrayList list = ListUtils.toMutableList((Collection) current);
        Iterator iterator = list.iterator();
        int index = 0;

        // Finds the first tab with a matching deviceId; for tabs [A, B] and deviceId B the index
        // ends at 1, and when nothing matches it becomes -1 and the method returns.
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            } else if (Objects.equals(((CarTabModel) iterator.next()).deviceId, deviceId)) {
                break;
            } else {
                ++index;
            }
        }
        if (index == -1) {
            return;
        }
        CarTabModel carTabModel = (CarTabModel) list.get(index);
        // Nothing is published when the flag already has the requested value, which avoids
        // emitting an unchanged list.
        if (carTabModel.deviceControl == deviceControl) {
            return;
        }
        // Only the matching entry is replaced, with a copy of that tab carrying the new
        // deviceControl value, and then the whole list is handed to deviceList.
        list.set(index, CarTabModel.copy(carTabModel, deviceControl, false, 111));
        this.deviceList.k(list);
    }

    @Override
    public final void onDeviceEvent(DeviceEvent deviceEvent) {
        ((DeviceControllerImpl) this.deviceController).onDeviceEvent(deviceEvent);
    }

    /**
     * The current-device holder belongs to the controller; both the constructor and release reach
     * it through this method.
     */
    @Override
    public final i0_2 getCurrentDevice() {
        return ((DeviceControllerImpl) this.deviceController).getCurrentDevice();
    }

    @Override
    public final i0_2 getSubscriptionEvent() {
        return this.subscriptionManager.delegate.getSubscriptionEvent();
    }

    @Override
    public final void onSubscribeClick() {
        this.subscriptionManager.onSubscribeClick();
    }

    @Override
    public final void onPaywallClosed() {
        this.subscriptionManager.close();
    }

    /**
     * Called from onResume; it launches LoadDeviceInfoTask in the view model scope with its flag
     * set to true.
     */
    public final void loadDeviceInfo() {
        Logger.tree.tag("device_info");
        LogTree.debug();
        CoroutineLauncher.launch(ViewModelScopes.get(this), null, new LoadDeviceInfoTask(this, true, null), 3);
    }

    /**
     * Nothing happens when the device list has no value or ListUtils.getOrNull returns no tab for
     * the index; otherwise the tab goes through selectDevice's early-return check.
     */
    public final void selectTab(int index) {
        List list = (List) deviceListView.d();
        if (list != null) {
            CarTabModel carTabModel = (CarTabModel) ListUtils.getOrNull(index, list);
            if (carTabModel != null) {
                Logger.tree.tag("device_info_vm");
                LogTree.debug();
                selectDevice(carTabModel);
            }
        }
    }

    /**
     * Rebuilds the notice state with its second flag equal to whether importance is IMPORTANT,
     * retrying until the compare-and-set succeeds.
     */
    public final void resetImportance() {
        MutableState state;
        Object value;
        do {
            state = importantFlow;
            value = state.getValue();
        } while (!state.compareAndSet(
                value,
                NoticeState.copy((NoticeState) value, false, importance == Importance.IMPORTANT, false, false, 12)
        ));
    }

    /**
     * The name is treated as empty when it is null or blank, including when there is no current
     * device.
     */
    public final void updateSharingFlags() {
        CurrentDeviceModel currentDevice = (CurrentDeviceModel) this.getCurrentDevice().d();
        String name = currentDevice != null ? currentDevice.name : null;
        boolean z = name == null || StringHelpers.isBlank(name);
        UserSubscription subscription = (UserSubscription) subscriptionState.state.getValue();
        // With pageIndex 0 and a FreePlan, isDeviceControl is true, which forces showActivePlan
        // and showEmpty to false; with pageIndex 1 both plan flags are false and showEmpty depends
        // only on the name.
        boolean isDeviceControl = subscription.plan instanceof FreePlan && pageIndex == 0;
        // An active plan is shown only on page zero, when the free-plan case does not apply and
        // the subscription is not hidden.
        boolean showActivePlan = ((UserSubscription) subscriptionState.state.getValue()).isActive() && pageIndex == 0 && !isDeviceControl
                && !((UserSubscription) subscriptionState.state.getValue()).hidden;
        boolean showEmpty = z && !showActivePlan && !isDeviceControl;
        MutableState state;
        Object value;
        // The copy receives pageIndex != 0, showEmpty, showActivePlan and isDeviceControl, and the
        // loop retries if settingsFlow changed between read and write.
        do {
            state = settingsFlow;
            value = state.getValue();
        } while (!state.compareAndSet(
                value,
                CarInfoUiState.copy((CarInfoUiState) value, false, false, pageIndex != 0, showEmpty, showActivePlan, isDeviceControl, 7)
        ));
    }

}
