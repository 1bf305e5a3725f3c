/*
 * Drives the car screen. It holds the user's devices, the selected device and a single screen
 * state, and turns taps, slider swipes, version checks and subscription changes into events the
 * screen observes. Device data and selection live in the device data collector. Billing and
 * payment go through the subscription holder, SIM and phone steps through the phone verification
 * model, and commands through the command manager and the coroutines started here. A loaded
 * account state reaches onUserSubscriptionChanged, which filters and sorts the devices, recomputes
 * the banner flags and rewrites the screen state. Each screen state write is a read, copy and
 * compareAndSet retry loop, so a writer that loses a race rebuilds from the newest value.
 */
package app.car.info;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.gson.reflect.TypeToken;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.analytics.Analytics;
import app.cache.SharedPool;
import app.calendar.CityInfo;
import runtime.Checks;
import app.support.ConfigStore;
import kotlin.coroutines.CoroutineContext;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.DispatcherRegistry;
import kotlinx.coroutines.Job;
import app.coroutines.internal.MainDispatcherHolder;
import kotlinx.coroutines.CoroutineDispatcher;
import app.crypto.keyset.DeviceSubscriptionHolder;
import app.device.api.DeviceApi;
import app.device.command.ButtonCommand;
import app.device.command.DeviceMainCommand;
import app.device.control.DeviceDataCollector;
import app.device.control.DeviceDataController;
import app.device.control.DeviceTimerOwner;
import app.device.control.DeviceTimerProvider;
import app.device.convert.DeviceMappers;
import app.device.event.DeviceEvent;
import app.device.remote.SessionRepository;
import app.device.state.DeviceTimerOwnerHolder;
import app.device.state.SessionState;
import app.devices.state.DeviceActionHandler;
import app.devicesettings.ScreenModelObserver;
import app.di2.RepositoryProvider;
import app.dialog.BaseViewModel;
import app.util.BooleanUtils;
import app.flow.collectors.CallbackContract;
import app.flow.collectors.PaymentCoroutine;
import app.json.JsonConverter;
import app.main.di.MainComponentSuspendFunction;
import app.version.FirebaseMessagingRef;
import app.net.tls.ContextChecks;
import app.network.DependencyHolder;
import app.network.LazyHolder;
import app.request.RequestExecutor;
import app.session.DeviceInitUseCase;
import app.settings.state.CodesUiState;
import app.subscription.model.SubscriptionDeviceSlotModel;
import app.subscription.model.SubscriptionMergedModel;
import app.subscription.payment.SubscriptionCallbacks;
import app.subscription.payment.SubscriptionPresenter;
import text.StringUtils;
import app.update.UpdateImportance;
import app.update.UpdateViewState;
import bindings.AuthRepositoryHolder;
import app.usecase.ClockProvider;
import app.usecase.DeviceEventsUseCase;
import app.usecase.UseCaseProvider;
import collections.CollectionUtils;
import collections.EmptyList;
import app.util.IndexedIterator;
import app.widget2.WeatherStore;
import app.widget2.WidgetUpdater;
import distinct.GeozoneStateLiveData;
import distinct.SharedFlowKt;
import distinct.StateFlow;
import distinct.ValueFlow;
import swipe.unlock.SliderAction;
import swipe.unlock.SliderListener;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.DeviceDetailsModel;
import ua.branoto.auto.presentation.features.model.DeviceNavigationModel;
import ua.branoto.auto.presentation.features.model.SharingDeviceSettingsModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

/**
 * Most interface methods of SliderListener, DeviceTimerOwner, CallbackContract and PhoneViewModel
 * hand over to the device data collector, the subscription holder or the phone verification model.
 * The screen-specific logic is in the selection, banner, command and payment methods below.
 */
public final class CarInfoViewModel extends BaseViewModel implements SliderListener, DeviceTimerOwner, CallbackContract, PhoneViewModel {
    /**
     * Details of the selected device once they are loaded. selectDevice sets this to null on every
     * switch. While it is null, submitSimCode and handleCommandResult start a load coroutine
     * instead of reading a SIM number from it.
     */
    public DeviceDetailsModel deviceDetails;
    /**
     * A SIM code typed by the user that has not been submitted yet. submitSimCode stores it first
     * and clears it only after handing it to phone verification, so a code typed before the
     * details arrive stays available to the load coroutine.
     */
    public String pendingSimCode;
    /**
     * Number of requests still running. Any non-zero count holds back every subscription banner
     * and sets a pending flag in the screen state; see refreshSubscriptionState.
     */
    public int pendingRequestCount;
    public final LazyHolder mainComponentManager;
    public final MainComponentSuspendFunction mainComponentSuspend;
    public final DeviceTimerProvider deviceDataCollector;
    public final DeviceInitUseCase deviceInitUseCase;
    public final DeviceSubscriptionHolder deviceSubscriptionHolder;
    public final UseCaseProvider useCaseProvider;
    public final AuthRepositoryHolder authRepositoryHolder;
    public final RequestExecutor calendarProvider;
    public final DeviceEventsUseCase deviceEventsUseCase;
    public final DeviceEventsUseCase tariffEventsUseCase;
    public final DeviceEventsUseCase sharingEventsUseCase;
    public final PhoneVerificationViewModel phoneVerification;
    /**
     * Set to true in the constructor and never changed. isDeviceControlEnabled returns it.
     */
    public final boolean controlEnabled;
    /**
     * Taken from the Hilt component in the constructor. onResume and onPause toggle its active
     * flag, and onCleared empties its pending work and handlers.
     */
    public final CommandManager commandManager;
    /** The same command manager, under the name the command steps read it by. */
    public final CommandManager backgroundTasks;
    public final androidx.lifecycle.E_2 deviceListLiveData;
    public final androidx.lifecycle.E_2 mutableDeviceListState;
    public final androidx.lifecycle.E_2 deviceListState;
    public final androidx.lifecycle.F_2 mutableSelectedIndexSignal;
    public final androidx.lifecycle.F_2 selectedIndexSignal;
    public final androidx.lifecycle.E_2 mutableNavigationEvents;
    public final androidx.lifecycle.E_2 navigationEvents;
    public final androidx.lifecycle.E_2 mutableFailureEvents;
    public final androidx.lifecycle.E_2 failureEvents;
    public final androidx.lifecycle.E_2 mutableDeviceType;
    public final androidx.lifecycle.E_2 deviceType;
    public final androidx.lifecycle.E_2 mutableCommandConfirm;
    public final androidx.lifecycle.E_2 commandConfirm;
    public final androidx.lifecycle.F_2 mutableSupportRequest;
    public final androidx.lifecycle.F_2 supportRequest;
    public final androidx.lifecycle.E_2 mutableUserSelected;
    public final androidx.lifecycle.E_2 userSelected;
    public final androidx.lifecycle.E_2 mutableSharingPermission;
    public final androidx.lifecycle.E_2 sharingPermission;
    public final androidx.lifecycle.E_2 mutableValetOff;
    public final androidx.lifecycle.E_2 valetOff;
    public final androidx.lifecycle.E_2 mutablePayment;
    public final androidx.lifecycle.E_2 payment;
    public final androidx.lifecycle.E_2 mutableUpdateAction;
    public final androidx.lifecycle.E_2 updateAction;
    public final androidx.lifecycle.E_2 mutableSimMissing;
    public final androidx.lifecycle.E_2 mutableSimCheck;
    public final androidx.lifecycle.E_2 simCheck;
    public final androidx.lifecycle.F_2 mutableDeviceCheck;
    public final androidx.lifecycle.F_2 deviceCheck;
    public final androidx.lifecycle.E_2 mutableSmsRequested;
    public final androidx.lifecycle.E_2 smsRequested;
    public final androidx.lifecycle.F_2 mutableLoadingDone;
    public final androidx.lifecycle.F_2 loadingDone;
    public final androidx.lifecycle.E_2 mutableMarker;
    public final androidx.lifecycle.E_2 marker;
    public final androidx.lifecycle.E_2 mutableNotificationRequest;
    /**
     * The update banner state. refreshUpdateBanner rewrites it, and selectDevice reads it through
     * updateViewState to decide whether to refresh the banner.
     */
    public final StateFlow mutableUpdateViewState;
    public final GeozoneStateLiveData updateViewState;
    public final androidx.lifecycle.F_2 mutableDeviceSelection;
    public final androidx.lifecycle.F_2 deviceSelection;
    /**
     * The single source of the car screen's flags. It is changed only through compareAndSet loops.
     * screenStateFlow and uiState both wrap it, and startPayment reads paymentStarted back through
     * screenStateFlow.
     */
    public final StateFlow screenState;
    public final GeozoneStateLiveData screenStateFlow;
    public final androidx.lifecycle.E_2 mutableShareDialog;
    public final androidx.lifecycle.E_2 mutableCarSettings;
    public final androidx.lifecycle.F_2 mutableDeviceSettings;
    public final androidx.lifecycle.F_2 mutableCalendar;
    public final androidx.lifecycle.F_2 calendar;
    /**
     * Scope for per-device work such as SIM loading. selectDevice cancels it and replaces it on
     * every switch, so coroutines started for the previous device stop. onCleared cancels the last
     * one.
     */
    public CoroutineScope viewModelScope;
    /**
     * Saved screen layouts by device id. LinkedHashMap keeps insertion order. getScreenSettings
     * exposes this same map under a typed view.
     */
    public final LinkedHashMap deviceSettingsCache;
    public final androidx.lifecycle.F_2 mutableDeviceStateCheck;
    public final androidx.lifecycle.F_2 deviceStateCheck;
    public final DeviceActionHandler deviceStateCallback;
    public final ScreenModelObserver sessionObserver;
    /**
     * Every device of the account, hidden ones included. The id lookups in isDeviceExpired,
     * isDeviceOwner and updateDeviceSelection search this list.
     */
    public List devices;
    /**
     * Only the visible or force-visible devices, sorted. This is what the pager shows through
     * devicesState.
     */
    public List sortedDevices;
    /**
     * NONE until handleVersion finds an important or minimum version this app is below.
     * refreshUpdateBanner turns it into the banner flag.
     */
    public UpdateImportance importanceLevel;

    public CarInfoViewModel(Application application, ConfigStore configStore, ConfigStore cacheConfigStore, FirebaseMessagingRef firebaseMessagingRef,
                            RequestExecutor requestExecutor, ClockProvider clockProvider, LazyHolder mainComponentManager,
                            MainComponentSuspendFunction mainComponentSuspend, DeviceTimerProvider deviceDataCollector, DeviceInitUseCase deviceInitUseCase,
                            DeviceSubscriptionHolder deviceSubscriptionHolder, UseCaseProvider useCaseProvider, RequestExecutor sessionHolder, AuthRepositoryHolder authRepositoryHolder,
                            RequestExecutor calendarProvider, DeviceEventsUseCase deviceEventsUseCase, DeviceEventsUseCase tariffEventsUseCase, DeviceEventsUseCase sharingEventsUseCase, PhoneVerificationViewModel phoneVerification) {
        // Java runs the field initializers further down (initialState, subscriptionState,
        // devicesState and the rest) after this super call and before the next line. That order is
        // why the constructor body can already use them.
        super(application, configStore, cacheConfigStore, clockProvider, mainComponentManager);
        this.mainComponentManager = mainComponentManager;
        this.mainComponentSuspend = mainComponentSuspend;
        this.deviceDataCollector = deviceDataCollector;
        this.deviceInitUseCase = deviceInitUseCase;
        this.deviceSubscriptionHolder = deviceSubscriptionHolder;
        this.useCaseProvider = useCaseProvider;
        this.authRepositoryHolder = authRepositoryHolder;
        this.calendarProvider = calendarProvider;
        this.deviceEventsUseCase = deviceEventsUseCase;
        this.tariffEventsUseCase = tariffEventsUseCase;
        this.sharingEventsUseCase = sharingEventsUseCase;
        this.phoneVerification = phoneVerification;
        this.controlEnabled = true;
        // The command manager is looked up through a Hilt entry point on the component held by
        // mainComponentManager, not injected. mainComponentManager must already hold its component
        // at construction time.
        this.commandManager = ((RepositoryProvider) (DependencyHolder) dagger.hilt.EntryPoints.get(mainComponentManager.getComponent(), DependencyHolder.class)).getPreferences();
        this.backgroundTasks = this.commandManager;
        this.deviceListLiveData = new androidx.lifecycle.E_2(1);
        this.mutableDeviceListState = new androidx.lifecycle.E_2(1);
        this.deviceListState = this.mutableDeviceListState;
        this.mutableSelectedIndexSignal = new androidx.lifecycle.F_2();
        this.selectedIndexSignal = this.mutableSelectedIndexSignal;
        this.mutableNavigationEvents = new androidx.lifecycle.E_2(1);
        this.navigationEvents = this.mutableNavigationEvents;
        this.mutableFailureEvents = new androidx.lifecycle.E_2(1);
        this.failureEvents = this.mutableFailureEvents;
        this.mutableDeviceType = new androidx.lifecycle.E_2(1);
        this.deviceType = this.mutableDeviceType;
        this.mutableCommandConfirm = new androidx.lifecycle.E_2(1);
        this.commandConfirm = this.mutableCommandConfirm;
        this.mutableSupportRequest = new androidx.lifecycle.F_2();
        this.supportRequest = this.mutableSupportRequest;
        this.mutableUserSelected = new androidx.lifecycle.E_2(1);
        this.userSelected = this.mutableUserSelected;
        this.mutableSharingPermission = new androidx.lifecycle.E_2(1);
        this.sharingPermission = this.mutableSharingPermission;
        this.mutableValetOff = new androidx.lifecycle.E_2(1);
        this.valetOff = this.mutableValetOff;
        this.mutablePayment = new androidx.lifecycle.E_2(1);
        this.payment = this.mutablePayment;
        this.mutableUpdateAction = new androidx.lifecycle.E_2(1);
        this.updateAction = this.mutableUpdateAction;
        this.mutableSimMissing = new androidx.lifecycle.E_2(1);
        this.mutableSimCheck = new androidx.lifecycle.E_2(1);
        this.simCheck = this.mutableSimCheck;
        this.mutableDeviceCheck = new androidx.lifecycle.F_2();
        this.deviceCheck = this.mutableDeviceCheck;
        this.mutableSmsRequested = new androidx.lifecycle.E_2(1);
        this.smsRequested = this.mutableSmsRequested;
        this.mutableLoadingDone = new androidx.lifecycle.F_2();
        this.loadingDone = this.mutableLoadingDone;
        this.mutableMarker = new androidx.lifecycle.E_2(1);
        this.marker = this.mutableMarker;
        this.mutableNotificationRequest = new androidx.lifecycle.E_2(1);
        // The update banner starts with all four flags false, so no banner shows until
        // handleVersion or selectDevice refreshes it.
        this.mutableUpdateViewState = SharedFlowKt.create(new UpdateViewState(false, false, false, false));
        this.updateViewState = new GeozoneStateLiveData(this.mutableUpdateViewState);
        this.mutableDeviceSelection = new androidx.lifecycle.F_2();
        this.deviceSelection = this.mutableDeviceSelection;
        // The first flag is the negation of the device API's connection state at construction
        // time, so a view model built offline starts with that flag set.
        this.screenState = SharedFlowKt.create(new CarInfoUiState(!((DeviceApi) firebaseMessagingRef.instance).isConnected(), false, false, false, false, false, false, false, false, true,
                false, false, false));
        this.screenStateFlow = new GeozoneStateLiveData(this.screenState);
        this.mutableShareDialog = new androidx.lifecycle.E_2(1);
        this.mutableCarSettings = new androidx.lifecycle.E_2(1);
        this.mutableDeviceSettings = new androidx.lifecycle.F_2();
        this.mutableCalendar = new androidx.lifecycle.F_2(calendarProvider.getCityInfo());
        this.calendar = this.mutableCalendar;
        // The per-device scope gets its own Job on the main dispatcher. Cancelling it therefore
        // stops only coroutines launched on viewModelScope.
        this.viewModelScope = BuildersKt.createScope(BuildersKt.newJob().plus(MainDispatcherHolder.dispatcher));
        this.deviceSettingsCache = new LinkedHashMap<>();
        this.mutableDeviceStateCheck = new androidx.lifecycle.F_2();
        this.deviceStateCheck = this.mutableDeviceStateCheck;
        this.deviceStateCallback = new DeviceActionHandler(this, 1);
        this.sessionObserver = new ScreenModelObserver(this, 2);
        // Both lists start as the same empty list until the first account state arrives in
        // onUserSubscriptionChanged.
        this.sortedDevices = this.devices = EmptyList.INSTANCE;
        Application app = getApplication();
        // Every WeatherStore entry's provider class is passed to WidgetUpdater.update once per
        // view model creation. With four entries, four updates run.
        List entries = java.util.Arrays.asList(WeatherStore.values());
        IndexedIterator indexedIterator = new IndexedIterator(0, entries);
        while (indexedIterator.hasNext()) {
            WidgetUpdater.update(app, ((WeatherStore) indexedIterator.next()).providerClass, null);
        }
        // The holder is initialized before it receives the scope and before its presenter gets the
        // scope and failure handler. The presenter is reached by casting the holder's delegate.
        deviceSubscriptionHolder.initialize();
        CoroutineScope scope = androidx.lifecycle.Y_2.h(this);
        deviceSubscriptionHolder.scope = scope;
        SubscriptionPresenter presenter = (SubscriptionCallbacks) deviceSubscriptionHolder.delegate;
        presenter.attachScope(scope);
        presenter.setFailureHandler(new FailureHandler(1, this, CarInfoViewModel.class, "handleFailure",
                "handleFailure(Lua/branoto/auto/presentation/core/exception/Failure;)V", 0, 9));
        // initialState starts from whatever the request executor reports as current at
        // construction.
        initialState.k(requestExecutor.current());
        CoroutineContext coroutineContext = androidx.lifecycle.Y_2.h(this).getCoroutineContext();
        // The command manager gets its own scope built from the lifecycle scope's context plus a
        // new Job. Its work therefore has a Job separate from the one the context carried.
        this.commandManager.coroutineScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(coroutineContext.plus(BuildersKt.newJob()));
        ((DeviceDataCollector) deviceDataCollector).addListener(this.deviceStateCallback);
        // The version check and the startup work run as two separate coroutines. Neither waits for
        // the other.
        BuildersKt.launch(androidx.lifecycle.Y_2.h(this), null, new VersionCheckCollector(this, null), 3);
        BuildersKt.launch(androidx.lifecycle.Y_2.h(this), null, new StartupCoroutine(this, null), 3);
        // The same sessionObserver object is handed to getSessionState() again in onCleared, so it
        // must stay the same instance for the view model's lifetime.
        getSessionState().f(this.sessionObserver);
        SharedPreferences sharedPreferences = (SharedPreferences) ((SessionRepository) sessionHolder.repository).storage.preferences;
        // The old flag is read before true is written. On the very first run z is false and the
        // notification request fires. On every later run, in this or any new view model using the
        // same preferences, z is true and nothing fires.
        boolean z = sharedPreferences.getBoolean("notifications_requested", false);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("notifications_requested", true);
        editor.apply();
        if (!z) {
            this.mutableNotificationRequest.k(null);
        }
        phoneVerification.onFailure = new FailureHandler(1, this, CarInfoViewModel.class, "handleFailure",
                "handleFailure(Lua/branoto/auto/presentation/core/exception/Failure;)V", 0, 10);
        // Until the version check answers, the banner is not important.
        this.importanceLevel = UpdateImportance.NONE;
        // The screen's names for the events above.
        this.allCommandsEvent = this.commandConfirm;
        this.screenSettings = this.mutableCarSettings;
        this.serviceModeDialogEvent = this.valetOff;
        this.updateAppEvent = this.updateAction;
        this.notificationsPermissionEvent = this.mutableNotificationRequest;
        this.sharingPermissionsEvent = this.sharingPermission;
        this.currentPage = this.mutableSelectedIndexSignal;
        this.deviceDetailsEvent = this.mutableUserSelected;
        this.noConnectionFaqEvent = this.mutableDeviceType;
        this.historyEvent = this.mutableNavigationEvents;
        this.noDevicePhoneDialogEvent = this.mutableSimMissing;
        // uiState is built only here, after screenState exists. Field initializers run too early
        // to use screenState, so it cannot be built there.
        this.uiState = new i5.o(this.screenState);
    }

    // The car screen's streams (CarInfoFragment observes them by these names).

    /** The page shown now: the fragment sets it when the pager moves to another device. */
    public final androidx.lifecycle.F_2 currentDeviceModel = new androidx.lifecycle.F_2();
    /** The screen state (edit mode, banners, blocks) as the fragment's collector reads it. */
    public i5.o uiState;
    /** The device data requests' state and events (datasource.DeviceDataSource). */
    public final Object dataSource = new datasource.DeviceDataSource();
    /** Whether the selected device's subscription has expired. */
    public final expired.SubscriptionChecker subscriptionChecker = new expired.SubscriptionChecker();
    /**
     * Starts as the empty list. onUserSubscriptionChanged replaces it with sortedDevices, and
     * devicesState and getDeviceList expose it.
     */
    private final distinct.StateFlowImpl devicesStateSource = new distinct.StateFlowImpl((Object) EmptyList.INSTANCE);
    /** The devices shown in the pager (visible ones, in the user's order). */
    public final i5.o devicesState = new i5.o(this.devicesStateSource);
    /** Calls, SMS and phone entry of the no-connection page. */
    public final carinfo.PhoneCallHelper phoneCallHelper = new carinfo.PhoneCallHelper();
    /** Vibration on command results. */
    public final carinfo.VibrationHelper vibrationHelper = new carinfo.VibrationHelper();
    public final androidx.lifecycle.E_2 addDeviceEvent = new androidx.lifecycle.E_2(1);
    public final androidx.lifecycle.E_2 settingsEvent = new androidx.lifecycle.E_2(1);
    public final androidx.lifecycle.E_2 noConnectionSmsEvent = new androidx.lifecycle.E_2(1);
    public final androidx.lifecycle.E_2 mapEvent = new androidx.lifecycle.E_2(1);
    public final androidx.lifecycle.E_2 notificationsEvent = new androidx.lifecycle.E_2(1);
    /** The device whose anti-hijack mode is to be switched off (confirmation dialog). */
    public final androidx.lifecycle.E_2 ahjDisableDialogEvent = new androidx.lifecycle.E_2(1);
    /** The pages of the pager (one wrapper per device). */
    public final androidx.lifecycle.F_2 currentDeviceWrappers = new androidx.lifecycle.F_2();
    /** The selected device's screen sections (DeviceScreenSettingsModel list; mutableCarSettings). */
    public androidx.lifecycle.F_2 screenSettings;
    /** The device type whose no-connection help page is to open (mutableDeviceType). */
    public androidx.lifecycle.E_2 noConnectionFaqEvent;
    /** The device has no phone number yet: the phone dialog opens (mutableSimMissing). */
    public androidx.lifecycle.E_2 noDevicePhoneDialogEvent;
    /** The device whose details open (mutableUserSelected). */
    public androidx.lifecycle.E_2 deviceDetailsEvent;
    /** The pager's page (mutableSelectedIndexSignal). */
    public androidx.lifecycle.F_2 currentPage;
    /** The app version is below the minimum: only updating goes on. */
    public final androidx.lifecycle.E_2 criticalUpdateEvent = new androidx.lifecycle.E_2(1);
    /** The device's history (navigation) screen opens (mutableNavigationEvents). */
    public androidx.lifecycle.E_2 historyEvent;
    /** A command finished: its text resource, then its text. */
    public final androidx.lifecycle.E_2 commandCompletedEvent = new androidx.lifecycle.E_2(1);
    public final androidx.lifecycle.E_2 commandCompletedTextEvent = new androidx.lifecycle.E_2(1);
    /** The pull-to-refresh spinner. */
    public final androidx.lifecycle.F_2 swipeRefreshState = new androidx.lifecycle.F_2(Boolean.FALSE);
    /** A payment is being prepared. */
    public final androidx.lifecycle.F_2 payLoading = new androidx.lifecycle.F_2(Boolean.FALSE);
    /** The map block's state (position of the selected device). */
    public final androidx.lifecycle.F_2 mapState = new androidx.lifecycle.F_2();

    /** The selected device's command timer. */
    public final androidx.lifecycle.F_2 getTimerState() {
        return getTimerData();
    }

    /** commandConfirm: an ALL_COMMANDS command opens the all-commands screen for the device. */
    public androidx.lifecycle.E_2 allCommandsEvent;
    /** valetOff: the service-mode (VALET_OFF_CMD) command asks for confirmation first. */
    public androidx.lifecycle.E_2 serviceModeDialogEvent;
    /** updateAction: the app update is to start. */
    public androidx.lifecycle.E_2 updateAppEvent;
    /** The one-time request for the notifications permission. */
    public androidx.lifecycle.E_2 notificationsPermissionEvent;
    /** sharingPermission: the sharing permissions request. */
    public androidx.lifecycle.E_2 sharingPermissionsEvent;

    /**
     * Switches all per-device state to deviceIdentifier. It replaces the per-device scope and
     * forgets the loaded details, recomputes the sharing flags, moves the pager, and tells the
     * subscription holder which device is chosen. If the id is not in the collector's list, the
     * method ends after the scope swap and the reset of deviceDetails.
     */
    public static final void selectDevice(CarInfoViewModel carInfoViewModel, DeviceIdentifierModel deviceIdentifier) {
        // The old scope is cancelled before the new one is made, so a SIM load still running for
        // the previous device cannot finish into this device's state.
        BuildersKt.cancel(carInfoViewModel.viewModelScope);
        Job job = BuildersKt.newJob();
        CoroutineDispatcher dispatcher = DispatcherRegistry.dispatcher;
        carInfoViewModel.viewModelScope = BuildersKt.createScope(job.plus(MainDispatcherHolder.dispatcher));
        Object found = null;
        // Clearing the cached details makes the next SIM step load them again for the new device.
        carInfoViewModel.deviceDetails = null;
        DeviceDataCollector origin = (DeviceDataCollector) carInfoViewModel.deviceDataCollector;
        Iterator it = ((Iterable) origin.stateFlowValue).iterator();
        Object obj;
        // A linear search of the collector's current list by id. obj stays null when the list is
        // empty or has no match.
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
        } while (!Checks.areEqual(((DeviceDataModel) obj).getId(), deviceIdentifier.getId()));
        DeviceDataModel deviceDataModel = (DeviceDataModel) obj;
        if (deviceDataModel != null) {
            // The banner is recomputed only while it is shown. This keeps a hidden banner hidden.
            if (((UpdateViewState) carInfoViewModel.updateViewState.source.getValue()).shown) {
                carInfoViewModel.refreshUpdateBanner();
            }
            StateFlow flow;
            Object expected;
            CarInfoUiState uiState;
            boolean controlLocked;
            boolean control;
            boolean location;
            int index;
            // Each retry rereads the state and recomputes the sharing flags from the device's
            // share settings. A concurrent writer's change is therefore never overwritten by a
            // stale copy.
            do {
                flow = carInfoViewModel.screenState;
                Object value;
                expected = value = flow.getValue();
                uiState = (CarInfoUiState) value;
                SharingDeviceSettingsModel shareSettings = deviceDataModel.getShareSettings();
                // True only when share settings exist and device control is explicitly false.
                // Missing share settings give null, which does not equal FALSE.
                boolean noControl = Checks.areEqual(shareSettings != null ? Boolean.valueOf(shareSettings.isDeviceControl()) : null,
                        Boolean.FALSE);
                index = 0;
                // Control is locked only for a shared device without control whose view type is 1
                // or 6. Any other view type stays unlocked.
                if (noControl) {
                    int viewType = deviceDataModel.getViewType();
                    if (viewType == 1 || viewType == 6) {
                        controlLocked = true;
                    } else {
                        controlLocked = false;
                    }
                } else {
                    controlLocked = false;
                }
                SharingDeviceSettingsModel shareSettings2 = deviceDataModel.getShareSettings();
                // BooleanUtils.isTrue treats the null from missing share settings as false, so an
                // own device without share settings gets control and location both false.
                control = BooleanUtils.isTrue(shareSettings2 != null ? Boolean.valueOf(shareSettings2.isDeviceControl()) : null);
                SharingDeviceSettingsModel shareSettings3 = deviceDataModel.getShareSettings();
                location = BooleanUtils.isTrue(shareSettings3 != null ? Boolean.valueOf(shareSettings3.isDeviceLocation()) : null);
            } while (!flow.compareAndSet(expected,
                    CarInfoUiState.copy(uiState, false, false, controlLocked, control, deviceDataModel.isOwner(), location, false, false, false, false, false, false, 8071)));
            // Finds the device's position in the same collector list. For example, the third entry
            // gives index 2, and no match gives -1, in which case no page signal is sent.
            Iterator it2 = origin.stateFlowValue.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    index = -1;
                    break;
                }
                if (Checks.areEqual(((DeviceDataModel) it2.next()).getId(), deviceIdentifier.getId())) {
                    break;
                }
                index++;
            }
            if (index != -1) {
                Integer integer = index;
                carInfoViewModel.mutableSelectedIndexSignal.k(integer);
            }
            // The subscription's device list is searched separately from the collector's. The
            // holder is told only when the device is also there.
            for (Object element : ((SubscriptionMergedModel) carInfoViewModel.subscriptionState.source.getValue()).devices) {
                if (Checks.areEqual(((DeviceDataModel) element).getId(), deviceIdentifier.getId())) {
                    found = element;
                    break;
                }
            }
            DeviceDataModel subscribedDevice = (DeviceDataModel) found;
            if (subscribedDevice != null) {
                carInfoViewModel.deviceSubscriptionHolder.onDeviceSelected(subscribedDevice);
            }
            return;
        }
    }

    /**
     * Parses a fixed JSON layout into a list through the list type token. It has six sections at
     * positions 0 to 5: widget (visible and pinned), control (with commands and slider items),
     * geolocation, sensors, analytics and settings. Each call parses the string again and returns
     * a new list.
     */
    public static List loadDefaultScreenSettings() {
        Object settings = new JsonConverter().fromJson("\n        [\n        {\"id\": \"widget\", \"position\": 0, \"is_visible\": true, \"is_pinned\": true},\n          {\"id\": \"control\", \"position\": 1, \"is_visible\": true, \"is_pinned\": false, \"items\": [\n              {\"id\": \"commands\", \"position\": 0, \"is_visible\": true},\n              {\"id\": \"slider\", \"position\": 1, \"is_visible\": true}\n          ]},\n          {\"id\": \"geolocation\", \"position\": 2, \"is_visible\": true,  \"is_pinned\": false},\n          {\"id\": \"sensors\", \"position\": 3, \"is_visible\": true, \"is_pinned\": false},\n          {\"id\": \"analytics\", \"position\": 4, \"is_visible\": true, \"is_pinned\": false},\n          {\"id\": \"settings\", \"position\": 5, \"is_visible\": true,\"is_pinned\": false}\n        ]\n    ",
                TypeToken.get(new DeviceScreenSettingsListType().getType()).getType());
        return (List) settings;
    }

    /**
     * Stores the code, then acts only when a selection with an identifier exists. If details are
     * not loaded yet, a coroutine on viewModelScope loads the device by type with the code, and
     * selectDevice cancels it if the selection changes. With details and a non-blank SIM, the code
     * is submitted to phone verification and the pending code is cleared. With a blank or missing
     * SIM, simCheck receives FALSE and the code stays pending.
     */
    public final void submitSimCode(String code) {
        this.pendingSimCode = code;
        DeviceTimerOwnerHolder selection = ((DeviceDataCollector) this.deviceDataCollector).getSelection();
        if (selection != null) {
            DeviceIdentifierModel identifier = selection.identifier;
            if (identifier != null) {
                DeviceDetailsModel deviceDetailsModel = this.deviceDetails;
                if (deviceDetailsModel == null) {
                    BuildersKt.launch(this.viewModelScope, null, new LoadDeviceByTypeCoroutine(this, identifier, code, null), 3);
                } else {
                    String sim = deviceDetailsModel.getSim();
                    if (sim != null && !StringUtils.isBlank(sim)) {
                        DeviceDetailsModel deviceDetailsModel2 = this.deviceDetails;
                        String sim2 = deviceDetailsModel2.getSim();
                        this.phoneVerification.submitCode(sim2, code);
                        this.pendingSimCode = null;
                    } else {
                        this.mutableSimCheck.k(Boolean.FALSE);
                    }
                }
            }
        }
    }

    /**
     * Only the control flag passed in is placed in a copy of the latest screen state. The loop
     * retries until no other writer got in between.
     */
    public final void setDeviceControl(boolean isControl) {
        StateFlow flow;
        Object value;
        do {
            flow = this.screenState;
        } while (!flow.compareAndSet(value = flow.getValue(),
                CarInfoUiState.copy((CarInfoUiState) value, false, false, false, false, false, false, isControl, false, false, false, false, false, 8063)));
    }

    @Override
    public final void updateDeviceState(boolean withLoading) {
        DeviceTimerOwnerHolder selection = ((DeviceDataCollector) this.deviceDataCollector).getSelection();
        if (selection != null) {
            DeviceIdentifierModel identifier = selection.identifier;
            if (identifier != null) {
                Iterator it = ((Iterable) ((SubscriptionMergedModel) this.subscriptionState.source.getValue()).devices).iterator();
                Object obj;
                do {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                } while (!Checks.areEqual(((DeviceDataModel) obj).getId(), identifier.getId()));
                DeviceDataModel deviceDataModel = (DeviceDataModel) obj;
                if (deviceDataModel != null) {
                    BuildersKt.launch(androidx.lifecycle.Y_2.h(this), null, new ResetPendingDataCoroutine(this, deviceDataModel, withLoading, null), 3);
                }
                return;
            }
        }
    }

    /**
     * Recomputes the four subscription banner flags and writes them with the pending flag and the
     * no-banner flag into the screen state. expiringSlot and unpaidSlot need an inactive
     * subscription, and paymentIssue and renewalDue need an active one. Within each pair the first
     * flag blocks the second, so at most one of the four is set. A non-blank session text or any
     * pending request suppresses all four.
     */
    public final void refreshSubscriptionState() {
        SessionState session = (SessionState) getSessionState().d();
        String text;
        if (session != null) {
            text = session.text;
        } else {
            text = null;
        }
        // 1 when the session carries a non-blank text
        int hasSessionText = (text != null && !StringUtils.isBlank(text) ? 0 : 1) ^ 1;
        GeozoneStateLiveData subscriptionLiveData = this.subscriptionState;
        // Worked value for hasSessionText: a text "x" makes the condition true, so it is 0 ^ 1 =
        // 1. A null or blank text gives 1 ^ 1 = 0. The slot checks below need hasSessionText to be
        // 0.
        boolean active = ((SubscriptionMergedModel) subscriptionLiveData.source.getValue()).isActive();
        ValueFlow source = subscriptionLiveData.source;
        int expiringSlot;
        // An empty slot collection is skipped without iterating. Any other iterable is searched
        // for a slot that is expiring soon. When none is found, the break reaches the assignment
        // of 0.
        expiring: {
            noExpiringSlot: {
                if (!active) {
                    Iterable slots = (Iterable) ((SubscriptionMergedModel) source.getValue()).slotWithDevices;
                    if (!(slots instanceof Collection) || !((Collection) slots).isEmpty()) {
                        Iterator iterator = slots.iterator();
                        SubscriptionDeviceSlotModel slot;
                        do {
                            if (!iterator.hasNext()) {
                                break noExpiringSlot;
                            }
                            slot = (SubscriptionDeviceSlotModel) iterator.next();
                        } while (!slot.isExpiringSoon());
                        // Even with an expiring slot, the flag is set only when there is no
                        // session text and no pending request.
                        if (hasSessionText == 0 && this.pendingRequestCount == 0) {
                            expiringSlot = 1;
                            break expiring;
                        }
                    }
                }
            }
            expiringSlot = 0;
        }
        int unpaidSlot;
        // The same search as above, but for a slot that requiresPayment. It is set only when no
        // expiring slot already claimed the banner.
        unpaid: {
            noUnpaidSlot: {
                if (!((SubscriptionMergedModel) source.getValue()).isActive()) {
                    Iterable slots = (Iterable) ((SubscriptionMergedModel) source.getValue()).slotWithDevices;
                    if (!(slots instanceof Collection) || !((Collection) slots).isEmpty()) {
                        Iterator iterator = slots.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break noUnpaidSlot;
                            }
                        } while (!requiresPayment((SubscriptionDeviceSlotModel) iterator.next()));
                        if (hasSessionText == 0 && this.pendingRequestCount == 0 && expiringSlot == 0) {
                            unpaidSlot = 1;
                            break unpaid;
                        }
                    }
                }
            }
            unpaidSlot = 0;
        }
        int paymentIssue;
        // Example: an active subscription with a gap, no pending requests and no session text
        // gives paymentIssue 1. Then renewalDue is 0 even if payment is also due soon.
        if (((SubscriptionMergedModel) source.getValue()).isActive()
                && ((SubscriptionMergedModel) source.getValue()).userSubscriptionModel.hasGap()
                && this.pendingRequestCount == 0 && hasSessionText == 0) {
            paymentIssue = 1;
        } else {
            paymentIssue = 0;
        }
        int renewalDue;
        // A renewal reminder shows only when automatic regular payment is off and no payment issue
        // is already shown.
        if (((SubscriptionMergedModel) source.getValue()).isActive() && ((SubscriptionMergedModel) source.getValue()).userSubscriptionModel.isPaymentDueSoon()
                && this.pendingRequestCount == 0 && paymentIssue == 0
                && !((SubscriptionMergedModel) source.getValue()).userSubscriptionModel.isRegularEnabled && hasSessionText == 0) {
            renewalDue = 1;
        } else {
            renewalDue = 0;
        }
        // Example: an inactive subscription with one slot expiring soon and another needing
        // payment, and nothing pending, gives expiringSlot 1, unpaidSlot 0 and noBanner false. The
        // write below then sets the payment-issue-or-expiring flag and leaves the
        // renewal-or-unpaid flag false. With only pending requests, noBanner stays true beside the
        // pending flag.
        boolean noBanner = hasSessionText == 0 && renewalDue == 0 && paymentIssue == 0 && expiringSlot == 0 && unpaidSlot == 0;
        StateFlow flow;
        Object value;
        do {
            flow = this.screenState;
        } while (!flow.compareAndSet(value = flow.getValue(),
                CarInfoUiState.copy((CarInfoUiState) value, false, false, false, false, false, false, false, this.pendingRequestCount != 0, noBanner,
                        renewalDue != 0 || unpaidSlot != 0, paymentIssue != 0 || expiringSlot != 0, false, 4351)));
    }

    @Override
    public final void onStart() {
        this.deviceSubscriptionHolder.onStart();
    }

    @Override
    public final androidx.lifecycle.F_2 getCommandErrors() {
        return this.mutableFailureEvents;
    }

    @Override
    public final androidx.lifecycle.F_2 getSessionState() {
        return ((DeviceDataCollector) this.deviceDataCollector).getSessionState();
    }

    @Override
    public final androidx.lifecycle.F_2 getDeviceNotice() {
        return this.mutableDeviceStateCheck;
    }

    @Override
    public final androidx.lifecycle.F_2 getLoadingState() {
        return this.deviceSubscriptionHolder.getLoadingState();
    }

    @Override
    public final void onStop() {
        this.deviceSubscriptionHolder.onStop();
    }

    @Override
    public final void onCleared() {
        CommandManager manager = this.commandManager;
        manager.pending.clear();
        ArrayList handlers = manager.handlers;
        for (Handler handler : (ArrayList<Handler>) handlers) {
            handler.removeCallbacksAndMessages(null);
        }
        handlers.clear();
        DeviceDataCollector deviceDataCollector = (DeviceDataCollector) this.deviceDataCollector;
        DeviceActionHandler callback = this.deviceStateCallback;
        deviceDataCollector.pendingListeners.remove(callback);
        this.mainComponentManager.instance = null;
        getSessionState().j(this.sessionObserver);
        this.deviceSubscriptionHolder.clear();
        BuildersKt.cancel(this.viewModelScope);
    }

    @Override
    public final boolean isDeviceControlEnabled() {
        return this.controlEnabled;
    }

    /** The base view model's hook for each loaded account state (devices and billing) is this screen's change handler. */
    @Override
    public final void onSubscriptionLoaded(SubscriptionMergedModel userSubscription) {
        super.onSubscriptionLoaded(userSubscription);
        onUserSubscriptionChanged(userSubscription);
    }

    @Override
    public final void onUserSubscriptionChanged(SubscriptionMergedModel userSubscription) {
        // refreshSubscriptionState reads subscriptionState, not this argument, so the banners
        // reflect whatever subscriptionState holds when this runs.
        refreshSubscriptionState();
        this.deviceSubscriptionHolder.setBilling(userSubscription.userSubscriptionModel);
        SharedPool.pool.tag("device_info");
        List deviceList = userSubscription.devices;
        Objects.toString(deviceList);
        Objects.toString(this.devices);
        Analytics.log();
        this.devices = deviceList;
        Iterable iterable = (Iterable) deviceList;
        // A device is kept when it is visible or force-visible. For example, three devices of
        // which one is hidden and not forced leave two for the pager.
        ArrayList visibleDevices = new ArrayList<>();
        for (Object element : iterable) {
            DeviceDataModel item = (DeviceDataModel) element;
            if (!item.isVisible() && !item.isForceVisible()) {
                continue;
            }
            visibleDevices.add(element);
        }
        this.sortedDevices = CollectionUtils.sortedWith(visibleDevices, new LambdaComparator(7));
        this.devicesStateSource.setValue(this.sortedDevices);
        CodesUiState codes = this.userDevices;
        if (codes != null) {
            codes.devices = deviceList;
        }
        // The selected device is looked up in the full list, hidden devices included. The
        // collector's selection is reread on each step. With no selection, only a device whose id
        // equals null would match.
        Iterator it = iterable.iterator();
        Object obj;
        String id;
        DeviceIdentifierModel selected;
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            id = ((DeviceDataModel) obj).getId();
            selected = ((DeviceDataCollector) this.deviceDataCollector).getSelectedDevice();
        } while (!Checks.areEqual(id, selected != null ? selected.getId() : null));
        DeviceDataModel deviceDataModel = (DeviceDataModel) obj;
        SharedPool.pool.tag("device_info");
        Objects.toString(deviceDataModel);
        Analytics.log();
        StateFlow flow;
        Object expected;
        CarInfoUiState uiState;
        boolean empty;
        boolean sortedEmpty;
        boolean controlLocked;
        boolean location;
        boolean control;
        Boolean noAccess;
        // Both empty flags come from the lists just stored. With no devices at all, both are true.
        // With only hidden devices, only the second is true. A missing selected device gives
        // viewType -1, so control is not locked.
        do {
            flow = this.screenState;
            Object value;
            expected = value = flow.getValue();
            uiState = (CarInfoUiState) value;
            empty = this.devices.isEmpty();
            sortedEmpty = this.sortedDevices.isEmpty();
            SharingDeviceSettingsModel shareSettings;
            Boolean deviceControl;
            if (deviceDataModel != null && (shareSettings = deviceDataModel.getShareSettings()) != null) {
                deviceControl = shareSettings.isDeviceControl();
            } else {
                deviceControl = null;
            }
            noAccess = Boolean.FALSE;
            if (Checks.areEqual(deviceControl, noAccess)) {
                int viewType;
                if (deviceDataModel != null) {
                    viewType = deviceDataModel.getViewType();
                } else {
                    viewType = -1;
                }
                if (viewType == 1 || viewType == 6) {
                    controlLocked = true;
                } else {
                    controlLocked = false;
                }
            } else {
                controlLocked = false;
            }
            SharingDeviceSettingsModel shareSettings2;
            Boolean deviceLocation;
            if (deviceDataModel != null && (shareSettings2 = deviceDataModel.getShareSettings()) != null) {
                deviceLocation = shareSettings2.isDeviceLocation();
            } else {
                deviceLocation = null;
            }
            location = BooleanUtils.isTrue(deviceLocation);
            SharingDeviceSettingsModel shareSettings3;
            Boolean deviceControl2;
            if (deviceDataModel != null && (shareSettings3 = deviceDataModel.getShareSettings()) != null) {
                deviceControl2 = shareSettings3.isDeviceControl();
            } else {
                deviceControl2 = null;
            }
            control = BooleanUtils.isTrue(deviceControl2);
        } while (!flow.compareAndSet(expected,
                CarInfoUiState.copy(uiState, empty, sortedEmpty, controlLocked, control, false, location, false, false, false, false, false, false, 8096)));
        // noAccess always holds Boolean.FALSE at this point, so mutableLoadingDone is handed false
        // after every account state.
        this.mutableLoadingDone.k(noAccess);
    }

    @Override
    public final void onDeviceEvent(DeviceEvent event) {
        ((DeviceDataCollector) this.deviceDataCollector).onDeviceEvent(event);
    }

    @Override
    public final void setPhone(String phone) {
        PhoneVerificationViewModel phoneVerificationViewModel = this.phoneVerification;
        phoneVerificationViewModel.phone = phone;
    }

    @Override
    public final void setIgnition(boolean isLocked) {
        this.phoneVerification.ignition = isLocked;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.commandManager.active = true;
        BuildersKt.launch(androidx.lifecycle.Y_2.h(this), null, new FetchDataCoroutine(this, null), 3);
        DeviceDataController deviceDataController = ((DeviceDataCollector) this.deviceDataCollector).controller;
        deviceDataController.commands = deviceDataController.source.getSettings().getList();
        CityInfo cityInfo = this.calendarProvider.getCityInfo();
        this.mutableCalendar.k(cityInfo);
    }

    @Override
    public final void setLocked(boolean z) {
        this.deviceSubscriptionHolder.setLocked(z);
    }

    @Override
    public final void onPause() {
        this.commandManager.active = false;
    }

    @Override
    public final void onRefresh() {
        if (((SubscriptionMergedModel) this.subscriptionState.source.getValue()).isActive()) {
            this.deviceSubscriptionHolder.refresh();
        } else {
            startPayment();
        }
    }

    @Override
    public final ValueFlow getDeviceList() {
        return this.devicesState;
    }

    @Override
    public final void onRetry() {
        this.deviceSubscriptionHolder.onRetry();
    }

    @Override
    public final void setVisible(boolean visible) {
        this.deviceSubscriptionHolder.setVisible(visible);
    }

    /**
     * Saving runs in a SaveDeviceScreenSettingsCoroutine on the lifecycle scope, so it is not
     * cancelled by a device switch.
     */
    public final void showDevices(ArrayList visibleDevices) {
        BuildersKt.launch(androidx.lifecycle.Y_2.h(this), null, new SaveDeviceScreenSettingsCoroutine(this, visibleDevices, null), 3);
    }

    /**
     * Searches the full device list by id. An unknown id gives false rather than an error.
     */
    public final boolean isDeviceExpired(DeviceIdentifierModel deviceIdentifierModel) {
        Iterator it = ((Iterable) this.devices).iterator();
        Object obj;
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
        } while (!Checks.areEqual(((DeviceDataModel) obj).getId(), deviceIdentifierModel.getId()));
        DeviceDataModel deviceDataModel = (DeviceDataModel) obj;
        if (deviceDataModel == null) {
            return false;
        }
        return deviceDataModel.isExpired();
    }

    @Override
    public final androidx.lifecycle.F_2 getDeviceAlerts() {
        return this.deviceAlerts;
    }

    /**
     * The same lookup as isDeviceExpired. An unknown id counts as not owned.
     */
    public final boolean isDeviceOwner(DeviceIdentifierModel deviceIdentifierModel) {
        Iterator it = ((Iterable) this.devices).iterator();
        Object obj;
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
        } while (!Checks.areEqual(((DeviceDataModel) obj).getId(), deviceIdentifierModel.getId()));
        DeviceDataModel deviceDataModel = (DeviceDataModel) obj;
        if (deviceDataModel == null) {
            return false;
        }
        return deviceDataModel.isOwner();
    }

    /**
     * A non-blank SIM number is handed to phone verification's simNumber. A null or blank one
     * makes mutableSimMissing fire TRUE, which opens the phone dialog.
     */
    public final void checkSimCard(DeviceDetailsModel data) {
        String sim = data.getSim();
        if (sim != null && !StringUtils.isBlank(sim)) {
            String sim2 = data.getSim();
            PhoneVerificationViewModel phoneVerificationViewModel = this.phoneVerification;
            phoneVerificationViewModel.simNumber.k(sim2);
        } else {
            this.mutableSimMissing.k(Boolean.TRUE);
        }
    }

    /**
     * Uses the collector's selected device at call time. With no selection the command is dropped
     * silently.
     */
    public final void sendCommand(DeviceMainCommand command) {
        DeviceIdentifierModel identifier = ((DeviceDataCollector) this.deviceDataCollector).getSelectedDevice();
        if (identifier == null) {
            return;
        }
        BuildersKt.launch(androidx.lifecycle.Y_2.h(this), null, new ButtonPressCoroutine(null, this, command, identifier), 3);
    }

    /**
     * With isTypeRequest false, the full device is found by id and emitted as the selected user
     * device, and an unknown id is ignored. With true, no lookup happens and only the identifier's
     * type is emitted, for the no-connection help page.
     */
    public final void updateDeviceSelection(DeviceIdentifierModel deviceIdentifierModel, boolean isTypeRequest) {
        if (!isTypeRequest) {
            Iterator it = ((Iterable) this.devices).iterator();
            Object obj;
            do {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
            } while (!Checks.areEqual(((DeviceDataModel) obj).getId(), deviceIdentifierModel.getId()));
            DeviceDataModel deviceDataModel = (DeviceDataModel) obj;
            if (deviceDataModel == null) {
                return;
            }
            this.mutableUserSelected.k(deviceDataModel);
            return;
        }
        Integer num = deviceIdentifierModel.getType();
        this.mutableDeviceType.k(num);
    }

    /**
     * getOrNull makes an out-of-range index, for example 5 in a three-device list, do nothing.
     * Picking the device that is already selected also does nothing, so the collector's
     * selectDevice runs only on a real change.
     */
    public final void selectDeviceAt(int index) {
        SharedPool.pool.tag("device_info_vm");
        Analytics.log();
        DeviceDataCollector deviceDataCollector = (DeviceDataCollector) this.deviceDataCollector;
        DeviceDataModel deviceDataModel = (DeviceDataModel) CollectionUtils.getOrNull(index, deviceDataCollector.stateFlowValue);
        if (deviceDataModel != null) {
            DeviceIdentifierModel identifier = DeviceMappers.toIdentifier(deviceDataModel);
            if (Checks.areEqual(deviceDataCollector.getSelectedDevice(), identifier)) {
                return;
            }
            deviceDataCollector.selectDevice(identifier);
        }
    }

    @Override
    public final void setCountry(String country) {
        PhoneVerificationViewModel phoneVerificationViewModel = this.phoneVerification;
        phoneVerificationViewModel.country = country;
    }

    public final void openDeviceNavigation() {
        // Does nothing when no device is selected. Otherwise it posts a navigation model carrying
        // the selected id.
        DeviceIdentifierModel identifier = ((DeviceDataCollector) this.deviceDataCollector).getSelectedDevice();
        if (identifier != null) {
            DeviceNavigationModel deviceNavigationModel = new DeviceNavigationModel(identifier.getId());
            this.mutableNavigationEvents.k(deviceNavigationModel);
        }
    }

    /**
     * Branches on the action's declaration order, so reordering the SliderAction constants changes
     * what each action does. Ordinal 0 emits the device type, 1 runs the SIM check from cached
     * details or loads device info on viewModelScope, and 2 requests the app update. Higher
     * ordinals and a missing selection do nothing.
     */
    public final void handleCommandResult(SliderAction item) {
        DeviceTimerOwnerHolder selection = ((DeviceDataCollector) this.deviceDataCollector).getSelection();
        if (selection == null) {
            return;
        }
        int ordinal = item.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    this.mutableUpdateAction.k(null);
                }
            } else {
                DeviceDetailsModel deviceDetailsModel = this.deviceDetails;
                if (deviceDetailsModel != null) {
                    checkSimCard(deviceDetailsModel);
                } else {
                    BuildersKt.launch(this.viewModelScope, null, new LoadDeviceInfoCoroutine(this, selection, null), 3);
                }
            }
        } else {
            Integer num = selection.identifier.getType();
            this.mutableDeviceType.k(num);
        }
    }

    /**
     * ALL_COMMANDS sends the device identifier to the confirmation stream. A SERVICE command whose
     * code is exactly "VALET_OFF_CMD" waits for the valet-off dialog. Every other command goes
     * straight to sendCommand. Without a selected device nothing happens.
     */
    public final void dispatchCommand(DeviceMainCommand command) {
        DeviceIdentifierModel identifier = ((DeviceDataCollector) this.deviceDataCollector).getSelectedDevice();
        if (identifier == null) {
            return;
        }
        ButtonCommand buttonCommand = ButtonCommand.ALL_COMMANDS;
        ButtonCommand group = command.group;
        if (group == buttonCommand) {
            this.mutableCommandConfirm.k(identifier);
        } else if (group == ButtonCommand.SERVICE && Checks.areEqual(command.code, "VALET_OFF_CMD")) {
            this.mutableValetOff.k(command);
        } else {
            sendCommand(command);
        }
    }

    @Override
    public final void onLogout() {
        this.deviceSubscriptionHolder.onLogout();
    }

    /**
     * A retry runs only when there is a pending action, it is a RetryableControlButton and a
     * device is selected. It is launched on the collector's own scope, not on one of this view
     * model's scopes.
     */
    public final void retryPendingAction() {
        DeviceDataCollector deviceDataCollector = (DeviceDataCollector) this.deviceDataCollector;
        CarControlButtonHolder carControlButtonHolder = (CarControlButtonHolder) deviceDataCollector.actionState.pendingAction;
        if (carControlButtonHolder != null && deviceDataCollector.getSelectedDevice() != null
                && carControlButtonHolder instanceof RetryableControlButton) {
            CoroutineScope coroutineScopeHolder = deviceDataCollector.coroutineScope;
            BuildersKt.launch(coroutineScopeHolder, null, new RetryActionCoroutine(deviceDataCollector, carControlButtonHolder, null), 3);
        }
    }

    @Override
    public final GeozoneStateLiveData getCarLocationState() {
        return (GeozoneStateLiveData) this.deviceSubscriptionHolder.locationState;
    }

    /**
     * Only the importance flag follows importanceLevel here. It is true exactly when handleVersion
     * last set IMPORTANT.
     */
    public final void refreshUpdateBanner() {
        StateFlow flow;
        Object value;
        do {
            flow = this.mutableUpdateViewState;
        } while (!flow.compareAndSet(value = flow.getValue(),
                UpdateViewState.copy((UpdateViewState) value, false, this.importanceLevel == UpdateImportance.IMPORTANT, false, false, 12)));
    }

    /**
     * paymentStarted blocks a second start and is set before the slot search. Payment targets the
     * first slot that requires payment and launches only when the holder has a scope; when nothing
     * is launched the start ends at once (ResultCallback clears the flag).
     */
    public final void startPayment() {
        // paymentStarted is read through screenStateFlow, which wraps the same screenState written
        // a few lines below.
        if (((CarInfoUiState) this.screenStateFlow.source.getValue()).paymentStarted) {
            return;
        }
        DeviceSubscriptionHolder holder = this.deviceSubscriptionHolder;
        // If the holder reports that payment is unavailable, the method returns before
        // paymentStarted is set, so a later call can try again.
        if (!holder.ensureAvailable(true)) {
            return;
        }
        StateFlow flow;
        Object value;
        do {
            flow = this.screenState;
        } while (!flow.compareAndSet(value = flow.getValue(),
                CarInfoUiState.copy((CarInfoUiState) value, false, false, false, false, false, false, false, false, false, false, false, true,
                        4095)));
        // The first slot, in list order, that requiresPayment is the one paid for. For example,
        // with slots [paid, gap, gap] the second is chosen.
        Iterator it = ((Iterable) ((SubscriptionMergedModel) this.subscriptionState.source.getValue()).slotWithDevices).iterator();
        Object obj;
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
        } while (!requiresPayment((SubscriptionDeviceSlotModel) obj));
        SubscriptionDeviceSlotModel slot = (SubscriptionDeviceSlotModel) obj;
        // With no slot to pay, the callback runs at once, so paymentStarted does not stay set.
        if (slot == null) {
            new ResultCallback(5, this).invoke();
            return;
        }
        ResultCallback callback = new ResultCallback(5, this);
        CoroutineScope scope = (CoroutineScope) holder.scope;
        // The holder's scope is set in the constructor. If it is null, the callback ends the start
        // immediately, the same as having no slot.
        if (scope != null) {
            BuildersKt.launch(scope, null, new PaymentCoroutine(holder, slot, callback, null), 3);
        } else {
            callback.invoke();
        }
    }

    // Payment screen commands (CallbackContract), handed on to the subscription holder.
    @Override
    public final androidx.lifecycle.F_2 observeLoading() {
        return this.deviceSubscriptionHolder.observeLoading();
    }

    @Override
    public final androidx.lifecycle.F_2 observeError() {
        return this.deviceSubscriptionHolder.observeError();
    }

    @Override
    public final androidx.lifecycle.F_2 observeSuccess() {
        return this.deviceSubscriptionHolder.observeSuccess();
    }

    @Override
    public final void onCancel() {
        this.deviceSubscriptionHolder.onCancel();
    }

    @Override
    public final void refresh() {
        this.deviceSubscriptionHolder.refresh();
    }

    @Override
    public final void reset() {
        this.deviceSubscriptionHolder.reset();
    }

    @Override
    public final void setEnabled(boolean isEnabled) {
        this.deviceSubscriptionHolder.setEnabled(isEnabled);
    }

    @Override
    public final void setLoading(boolean isLoading) {
        this.deviceSubscriptionHolder.setLoading(isLoading);
    }

    @Override
    public final distinct.StateFlow getScreenState() {
        return this.deviceSubscriptionHolder.getScreenState();
    }

    @Override
    public final distinct.GeozoneStateLiveData getStateLiveData() {
        return this.deviceSubscriptionHolder.getFlowHolder();
    }

    /** The SIM code waiting to be submitted (pendingSimCode), as the coroutine steps name it. */
    public final String getSimCode() {
        return this.pendingSimCode;
    }

    public final void setSimCode(String simCode) {
        this.pendingSimCode = simCode;
    }

    /** Device events of the screen: the command manager's errors (DeviceEventCollector). */
    public final kotlinx.coroutines.flow.MutableSharedFlow deviceEventFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    /** Device states forwarded from the background tasks (DeviceStateCollector). */
    public final kotlinx.coroutines.flow.MutableSharedFlow deviceStateFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    /** The latest command state of the command manager (ResponseCollector). */
    public final androidx.lifecycle.MutableLiveData commandResult = new androidx.lifecycle.MutableLiveData();
    /**
     * Created lazily by getVersionUseCase and kept for the view model's lifetime.
     */
    private AppVersionUseCase versionUseCase;

    /** The app version check (VersionCheckCollector) over the version service of mainComponentSuspend. */
    public final AppVersionUseCase getVersionUseCase() {
        // The first call builds the use case from mainComponentSuspend's receiver. Later calls
        // return the same instance.
        if (this.versionUseCase == null) {
            this.versionUseCase = new AppVersionUseCase(this.mainComponentSuspend.receiver);
        }
        return this.versionUseCase;
    }

    /** Publishes one command state (in emission order) to the screen. */
    public final void putResult(Object commandData) {
        // setValue on LiveData must be called on the main thread. Each call replaces the previous
        // command state.
        this.commandResult.setValue(commandData);
    }

    /**
     * The update banner shows as important when this app is older than the important version (or
     * the minimum version); otherwise no banner.
     */
    public final void handleVersion(ua.branoto.auto.domain.model.response.app.AppVersioningModel appVersioningModel) {
        String minimumVersion = appVersioningModel.getMinimumVersion();
        String importantVersion = appVersioningModel.getImportantVersion();
        // A null version counts as not requiring an update. For example, a null minimum with an
        // important version that requiresUpdate accepts still gives IMPORTANT.
        boolean important = (minimumVersion != null && app.work.AddDeviceFlowMapper.requiresUpdate(minimumVersion))
                || (importantVersion != null && app.work.AddDeviceFlowMapper.requiresUpdate(importantVersion));
        this.importanceLevel = important ? UpdateImportance.IMPORTANT : UpdateImportance.NONE;
        refreshUpdateBanner();
    }

    /** The device shown now, as the screen-settings save reads it. */
    public final androidx.lifecycle.LiveData<DeviceIdentifierModel> getDeviceIdLiveData() {
        // Each call returns a new LiveData holding the identifier at call time. It does not follow
        // later selection changes.
        return new androidx.lifecycle.MutableLiveData<>(((DeviceDataCollector) this.deviceDataCollector).getCurrentDeviceIdentifier());
    }

    /** The requests of the car screen's edits (SIM code, screen layout): the use case holding the device API. */
    public final UseCaseProvider getSubmitSimCode() {
        return this.useCaseProvider;
    }

    /** Saved screen layouts, by device id (deviceSettingsCache). */
    @SuppressWarnings("unchecked")
    public final java.util.Map<String, List<ua.branoto.auto.presentation.features.model.DeviceScreenSettingsModel>> getScreenSettings() {
        // The cast only changes the static type. Reads and writes through the result go to
        // deviceSettingsCache itself.
        return (java.util.Map<String, List<ua.branoto.auto.presentation.features.model.DeviceScreenSettingsModel>>) (java.util.Map) this.deviceSettingsCache;
    }

    /** The pending-request count changed (ViewStateUpdater): the banner flags are computed again. */
    public final void isSupported() {
        // Despite its name, this returns nothing and only recomputes the banner flags, so a
        // changed pendingRequestCount shows up in the screen state.
        refreshSubscriptionState();
    }

    /** Edit mode of the car screen (reordering the switch items) on or off; every other flag stays. */
    public final void setEditMode(boolean editMode) {
        StateFlow flow;
        Object value;
        // Retries until the copy with the new edit flag replaces the value it was built from.
        do {
            flow = this.screenState;
        } while (!flow.compareAndSet(value = flow.getValue(),
                CarInfoUiState.copy((CarInfoUiState) value, false, false, false, false, false, false, editMode, false, false, false, false, false, 8191 & ~128)));
    }

    /** Saves the switch items in the order the screen shows them (the device's screen layout). */
    public final void saveSwitchSettings(ArrayList settings) {
        // Saving goes through showDevices, so it runs on the lifecycle scope and outlives device
        // switches.
        showDevices(settings);
    }

    // Events and actions of the car screen's listeners and coroutine steps.

    /** Alerts of the selected device (alarm states the screen lists). */
    public final androidx.lifecycle.F_2 deviceAlerts = new androidx.lifecycle.F_2();

    /** The session state the screen starts from (the request executor's current one). */
    public final androidx.lifecycle.F_2 initialState = new androidx.lifecycle.F_2();

    /** The user's subscription (devices, slots, plan) as the banners read it. */
    public final GeozoneStateLiveData subscriptionState = new GeozoneStateLiveData(this.userSubscriptionState);

    /** Asks the screen to reload what it shows (pull-to-refresh, retry buttons). */
    public final androidx.lifecycle.E_2 refreshEvent = new androidx.lifecycle.E_2(1);
    /** Asks the screen to drop the update banner after the user acted on it. */
    public final androidx.lifecycle.E_2 resetEvent = new androidx.lifecycle.E_2(1);
    /** Clears the command state (slider, car and alarm state) after a command has run. */
    public final androidx.lifecycle.E_2 clearState = new androidx.lifecycle.E_2(1);
    /** A text the screen shows once (control errors, SOS). */
    public final androidx.lifecycle.E_2 messageEvent = new androidx.lifecycle.E_2(1);
    /** The (device id, device name) pair a button command opens its screen with. */
    public final androidx.lifecycle.E_2 buttonCommandEvent = new androidx.lifecycle.E_2(1);
    /** The device the user picked last on the screen. */
    public final androidx.lifecycle.F_2 selectedDeviceIdentifier = new androidx.lifecycle.F_2();
    /** The device data of the picked device, for screens opened on it. */
    public final androidx.lifecycle.E_2 selectedDevice = new androidx.lifecycle.E_2(1);

    @Override // DeviceTimerOwner
    public final androidx.lifecycle.F_2 getTimerData() {
        // The timer data comes from the collector. getTimerState returns this same object.
        return ((DeviceDataCollector) this.deviceDataCollector).getTimerData();
    }

    @Override // DeviceTimerOwner
    public final void updateTimer(app.device.DeviceTimer timer) {
        ((DeviceDataCollector) this.deviceDataCollector).updateTimer(timer);
    }

    /** The user tapped the update banner: the screen opens the app's store page. */
    public final void getEventWithUserInput() {
        // Posts to the same update stream that handleCommandResult uses for its third slider
        // action.
        this.mutableUpdateAction.k(null);
    }

    /** Reloads the selected device's state, showing loading meanwhile. */
    public final void refreshDeviceState() {
        // Always passes true, so the reset coroutine shows loading while it runs.
        updateDeviceState(true);
    }

    /** The last-update row was tapped: everything on the screen is loaded again. */
    public final void onActionClick() {
        onRefresh();
    }

    /** A device page was tapped; noConnection asks for the device type (its help page) instead. */
    public final void onDeviceSelected(DeviceIdentifierModel deviceIdentifierModel, boolean noConnection) {
        // The identifier is recorded before the selection or type event is sent, so observers of
        // either see the same device.
        this.selectedDeviceIdentifier.k(deviceIdentifierModel);
        updateDeviceSelection(deviceIdentifierModel, noConnection);
    }

    /** A device event from the command flow, handed to the device data collector. */
    public final void handleDeviceEvent(DeviceEvent event) {
        onDeviceEvent(event);
    }

    /** Edit mode of the switch items, as the toolbar's done button names it. */
    public final void setEditing(boolean editing) {
        setEditMode(editing);
    }

    /** Saves the switch items in the order shown, as the toolbar's done button names it. */
    public final void saveScreenSettings(ArrayList settings) {
        saveSwitchSettings(settings);
    }

    /**
     * The slider was swiped through. A car in anti-hijack mode asks to turn anti-hijack off
     * first; otherwise the slider's own command (the device's main button: arm, disarm) is sent.
     */
    public final void onSliderPress() {
        // Returns early when there is no current device or no display state. A car in ANTI_HIJACK
        // mode only raises the disable dialog and sends no command. The main command is built only
        // from a loaded SliderState, so an unloaded slider does nothing. The command is built with
        // the ENGINE group and goes through sendCommand, which skips the ALL_COMMANDS and
        // valet-off checks of dispatchCommand.
        DeviceDataCollector collector = (DeviceDataCollector) this.deviceDataCollector;
        DeviceIdentifierModel identifier = collector.getCurrentDeviceIdentifier();
        app.device.state.DeviceIdentifierHolder holder = collector.getDisplayState();
        if (identifier == null || holder == null) {
            return;
        }
        if (holder instanceof app.device.state.DeviceStateListWrapper
                && ((app.device.state.DeviceStateListWrapper) holder).state.deviceMode == app.device.state.DeviceMode.ANTI_HIJACK) {
            this.ahjDisableDialogEvent.k(identifier);
            return;
        }
        Object marker = collector.stateProvider.viewState;
        if (marker instanceof SliderState && ((SliderState) marker).loaded) {
            devicecommands.DeviceSliderButtonModel slider = ((SliderState) marker).model;
            sendCommand(new DeviceMainCommand("btnMain", slider.text, slider.command, slider.isActive, slider.isChecked,
                    false, ButtonCommand.ENGINE, false));
        }
    }

    /** A side command button of the car screen was tapped. */
    public final void onSideCommandClick(DeviceMainCommand command) {
        dispatchCommand(command);
    }

    /** A beacon page's map was tapped: the map opens. */
    public final void onBeaconMapClick() {
        this.mapEvent.k(null);
    }

    /** A device page's status was tapped. */
    public final void onDeviceStatusClick(DeviceIdentifierModel deviceIdentifierModel, boolean noConnection) {
        onDeviceSelected(deviceIdentifierModel, noConnection);
    }

    /** A device slot waits for a payment while its paid period has a gap (unpaid days). */
    private static boolean requiresPayment(SubscriptionDeviceSlotModel slot) {
        // The check is on the runtime type of gapToDate. A slot whose gap is null or of any other
        // type does not require payment.
        return slot.gapToDate instanceof app.timeout2.TimedGapModel || slot.gapToDate instanceof ua.branoto.auto.domain.model.EmptyGapModel;
    }
}
