/*
 * Drives a device map screen with three views (live map, track history and geozone list) by
 * keeping one state object per view in mapState, trackState and geoZoneState, and copying
 * whichever one matches the screen into mutableUiState. geofenceStateHolder and uiStateHolder are
 * built over mutableUiState, and readers see the screen through them. Device selection, position
 * updates, sharing restrictions and period choices update the per-view objects first. Then only
 * the state whose type matches the value currently on screen is republished. Sharing restrictions
 * swap a view for a placeholder (IdleState, LoadingState or EmptyState), which updatePosition and
 * checkAppState leave in place. Background loads run in replaceable coroutine scopes that
 * cancelJobs and selectDevice tear down, and many contract calls pass straight to mapDelegate.
 */
package app.map;

import android.app.Application;
import android.content.Context;
import android.location.Location;

import androidx.lifecycle.Y_2;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.account.ViewActionHandler;
import app.crypto.keyset.DeviceSubscriptionHolder;
import app.device.BeaconInfoModel;
import app.device.DeviceInfo;
import app.device.DeviceInfoModel;
import app.device.DeviceMapSettings;
import app.device.DevicePosition;
import app.device.DeviceTracking;
import app.device.SpeedType;
import app.device.control.DeviceDataCollector;
import app.device.control.DeviceTimerProvider;
import app.device.convert.DeviceMappers;
import app.devices.state.DeviceActionHandler;
import app.dialog.BaseViewModel;
import app.flow.collectors.CallbackContract;
import app.request.RequestExecutor;
import app.usecase.ClockProvider;
import app.usecase.DeviceEventsUseCase;
import kotlin.collections.CollectionsKt;
import ui.compat.PreferencesStorage;
import app.usecase.HandlerProvider;
import app.main.di.MainComponentSuspendFunction;
import app.subscription.model.SubscriptionMergedModel;
import app.subscription.payment.SubscriptionPresenter;
import app.support.ConfigStore;
import app.support.GeoZoneMapper;
import app.meldalix.MeldaLixController;
import app.meldalix.TrackPositionViewState;
import app.meldalix.TrackWrapper;
import app.ui.PeriodFilterView;
import app.ui.ViewUtils;
import route.state.RouteLogViewState;
import route.state.RouteViewState;

import ua.branoto.auto.App;
import ua.branoto.auto.domain.model.response.geo.GeoZoneModel;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.SharingDeviceSettingsModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class TrackViewModel extends BaseViewModel implements PeriodFilterView, CallbackContract, MapScreenContract {
    /**
     * Device last chosen through selectDevice. onSubscriptionLoaded compares its id with the
     * subscription's current device to decide whether to switch, and the geozone click handlers
     * read its id.
     */
    public DeviceDataModel currentDevice;
    /**
     * Set by applySharingSettings when a shared device's owner has turned off location, tracking
     * or geozones. geoZonesRestricted is also set whenever locationRestricted is.
     */
    public boolean locationRestricted;
    public boolean trackingRestricted;
    public boolean geoZonesRestricted;
    /**
     * Reset to null by selectDevice; setupZoneState returns without doing anything while it is
     * null.
     */
    public DeviceMapSettings mapSettings;
    /**
     * Route, track and device-state scopes. cancelJobs cancels all three, and the track and
     * device-state scopes are replaced each time their load restarts.
     */
    public kotlinx.coroutines.CoroutineScope routeScope;
    /**
     * Latest accepted position. updatePosition replaces it, refreshPosition republishes it with
     * lastActive applied, and updateLocationMode reads its sourceType.
     */
    public DevicePosition position;
    /**
     * Address text and the position it was looked up for. updatePosition shows lastAddress only
     * when lastAddressPosition matches the new position, so an address is not attached to a
     * position it wasn't looked up for.
     */
    public String lastAddress;
    public DevicePosition lastAddressPosition;
    public kotlinx.coroutines.CoroutineScope deviceStateScope;
    /**
     * Cleared on device switch and in checkAppState. While it is false, updatePosition skips
     * updateLocationMode and refreshPosition.
     */
    public boolean deviceInfoReceived;
    /**
     * Last non-null activity flag seen on a position. A position that arrives with a null flag
     * keeps the earlier value, and refreshPosition folds it back into the position.
     */
    public Boolean lastActive;
    public DeviceInfo deviceInfo;
    /**
     * Carried into every TrackState rebuilt by setDateRange, changeTrackMode and selectDevice, and
     * changed only through setFollowing.
     */
    public boolean isFollowing;
    /**
     * Guard for applyFilters, so the period picker is posted once until onPeriodPickerClosed or
     * checkAppState clears it.
     */
    public boolean deviceActivity;
    public kotlinx.coroutines.CoroutineScope trackScope;
    /**
     * Read and cleared by checkAppState. When it is set and the track view is showing, the stored
     * dateRange is loaded again.
     */
    public boolean pendingTrackReload;
    public RouteLogViewState selectedRouteLog;
    public final RequestExecutor userRepository;
    public final RequestExecutor view;
    public final DeviceEventsUseCase deviceSettingsUseCase;
    public final PreferencesStorage mobileResources;
    public final HandlerProvider routeUseCase;
    public final DeviceEventsUseCase zoneUseCase;
    public final MainComponentSuspendFunction locationSource;
    public final MeldaLixController replacements;
    public final DeviceSubscriptionHolder mapDelegate;
    public final MainComponentSuspendFunction currentRoute;
    public final DeviceEventsUseCase geoFilterUseCase;
    public final DeviceTimerProvider deviceManager;
    /**
     * Selected map type. It is read from userRepository at construction and in checkAppState, and
     * replaced by setCurrentRoute.
     */
    public MapType notificationStyle;
    /**
     * Holds whatever the screen currently shows. The per-view objects below are kept separately
     * and are copied in only when their view is current.
     */
    public final i5.w_2 mutableUiState;
    public final i5.o geofenceStateHolder;
    public final androidx.lifecycle.E_2 routeState;
    public final androidx.lifecycle.E_2 entryPointResolver;
    public final androidx.lifecycle.E_2 entryPointResolverData;
    public final androidx.lifecycle.E_2 pickerEvent;
    public final androidx.lifecycle.E_2 pickerEventData;
    public final androidx.lifecycle.E_2 deviceEvent;
    public final androidx.lifecycle.E_2 sizeProvider;
    public final androidx.lifecycle.E_2 sizeProviderData;
    public final androidx.lifecycle.E_2 callbacks;
    public final androidx.lifecycle.E_2 callbacksData;
    public final androidx.lifecycle.E_2 gestureAdjuster;
    public final androidx.lifecycle.E_2 gestureAdjusterData;
    public final androidx.lifecycle.E_2 clearEvent;
    public final androidx.lifecycle.E_2 clearEventData;
    public final androidx.lifecycle.F_2 alertState;
    public final androidx.lifecycle.F_2 alertStateData;
    public final androidx.lifecycle.F_2 currentRouteState;
    public final androidx.lifecycle.F_2 currentRouteStateData;
    public final androidx.lifecycle.F_2 loadingState;
    public final androidx.lifecycle.F_2 loadingStateData;
    /**
     * Per-view states, kept up to date even while another view shows, so switching back restores
     * them.
     */
    public MapState mapState;
    public TrackState trackState;
    public GeoZoneState geoZoneState;
    public LocationMode locationMode;
    public ScreenTab currentTab;
    /**
     * Zones of the current device, used by the marker and list builders; selectDevice empties it.
     */
    public List geoZones;
    /**
     * Registered with deviceManager in the constructor and removed in release.
     */
    public final DeviceActionHandler routeLogCallback;
    /**
     * One list of DeviceTracking points per route segment. selectTrack indexes it with
     * RouteLogViewState.id.
     */
    public List trackSegments;
    /**
     * Epoch-second bounds of the last requested track period, reused when checkAppState reloads
     * the track.
     */
    public DateRangeHolder dateRange;

    public TrackViewModel(Application application, ConfigStore configRepo, ConfigStore configRepo1,
            ClockProvider api, RequestExecutor userRepository, RequestExecutor apiService,
            DeviceEventsUseCase deviceSettingsUseCase, PreferencesStorage mobileResources,
            HandlerProvider preferenceRepository, DeviceEventsUseCase resources, MainComponentSuspendFunction appContext,
            MeldaLixController router, DeviceSubscriptionHolder resendCodeUseCase, MainComponentSuspendFunction userRepository1,
            DeviceEventsUseCase pendingBiometricRequest, DeviceTimerProvider deviceStore) {
        super(application, configRepo, configRepo1, api, null, 16);
        this.userRepository = userRepository;
        this.view = apiService;
        this.deviceSettingsUseCase = deviceSettingsUseCase;
        this.mobileResources = mobileResources;
        this.routeUseCase = preferenceRepository;
        this.zoneUseCase = resources;
        this.locationSource = appContext;
        this.replacements = router;
        this.mapDelegate = resendCodeUseCase;
        this.currentRoute = userRepository1;
        geoFilterUseCase = pendingBiometricRequest;
        deviceManager = deviceStore;
        // The initial map type comes from userRepository, and currentRouteState starts with the
        // same value.
        notificationStyle = userRepository.getSelectedItem();
        // The screen starts on an empty MapState. geofenceStateHolder is built over the same
        // mutableUiState, and every view check below reads the current state through it.
        mutableUiState = i5.s_2.b(new MapState(null, 0, 255));
        geofenceStateHolder = new i5.o(mutableUiState);
        routeState = new androidx.lifecycle.E_2(1);
        entryPointResolver = new androidx.lifecycle.E_2(1);
        // Each *Data field is the same object as the event or state it follows, so senders and
        // observers share one instance.
        entryPointResolverData = entryPointResolver;
        pickerEvent = new androidx.lifecycle.E_2(1);
        pickerEventData = pickerEvent;
        deviceEvent = new androidx.lifecycle.E_2(1);
        sizeProvider = new androidx.lifecycle.E_2(1);
        sizeProviderData = sizeProvider;
        callbacks = new androidx.lifecycle.E_2(1);
        callbacksData = callbacks;
        gestureAdjuster = new androidx.lifecycle.E_2(1);
        gestureAdjusterData = gestureAdjuster;
        clearEvent = new androidx.lifecycle.E_2(1);
        clearEventData = clearEvent;
        Boolean hidden;
        alertState = new androidx.lifecycle.F_2(hidden = Boolean.FALSE);
        alertStateData = alertState;
        currentRouteState = new androidx.lifecycle.F_2(notificationStyle);
        currentRouteStateData = currentRouteState;
        loadingState = new androidx.lifecycle.F_2(hidden);
        loadingStateData = loadingState;
        mapState = new MapState(null, 0, 255);
        this.trackState = new TrackState(false, false, false, null, false, false, 0, false, null, 16383);
        geoZoneState = new GeoZoneState(null, 0, null, 63);
        locationMode = LocationMode.NONE;
        currentTab = ScreenTab.MAP;
        // geoZones and, later in the constructor, trackSegments start as the same empty list.
        List emptyList = (geoZones = CollectionsKt.emptyList());
        routeLogCallback = new DeviceActionHandler(this, 3);
        // mapDelegate (resendCodeUseCase) is stopped, gets the Y_2.h(this) scope as its listener,
        // and has its presenter bound to that scope. The presenter's failures are routed back to
        // handleFailure.
        resendCodeUseCase.stopLoading();
        kotlinx.coroutines.CoroutineScope scope = Y_2.h(this);
        resendCodeUseCase.listener = scope;
        SubscriptionPresenter presenter = (SubscriptionPresenter) resendCodeUseCase.delegate;
        presenter.attachScope(scope);
        presenter.setSelectionCallback(asItemCallback(new ViewActionHandler(1, this, TrackViewModel.class, "handleFailure",
                "handleFailure(Lua/branoto/auto/presentation/core/exception/Failure;)V", 0, 12)));
        // Two scopes are made for router. addressScope takes the Y_2.h(this) scope's context plus
        // a new Job, and the second adds another new Job over addressScope's context. router's
        // results come back through onRouteLogAddressUpdate.
        kotlinx.coroutines.CoroutineScope addressScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Y_2.h(this).getCoroutineContext().plus(kotlinx.coroutines.JobKt.Job(null)));
        kotlinx.coroutines.Job job = kotlinx.coroutines.JobKt.Job(null);
        router.initScopes(addressScope, kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(addressScope.getCoroutineContext().plus(job)));
        router.setOnUpdate(new ViewActionHandler(1, this, TrackViewModel.class, "onRouteLogAddressUpdate",
                "onRouteLogAddressUpdate(Ljava/util/List;)V", 0, 13));
        ((DeviceDataCollector) deviceStore).addListener(routeLogCallback);
        // routeLogCallback, added to deviceStore just above, stays attached until release removes
        // it. ClearGeozonesContinuation starts here on the Y_2.h(this) scope.
        f5.w_2.p(Y_2.h(this), null, new ClearGeozonesContinuation(this, null), 3);
        trackSegments = emptyList;
        dateRange = new DateRangeHolder(0L, 0L);
        // The three screen-state views are assigned last, after mutableUiState and
        // geofenceStateHolder exist.
        uiStateHolder = new distinct.ReadonlyStateFlow(mutableUiState);
        uiStateFlow = geofenceStateHolder;
        uiFlow = mutableUiState;
    }

    /**
     * Turns segments of DeviceTracking points into one TrackWrapper per segment, indexed from 0,
     * each holding one TrackPositionViewState per point. It also sums the straight-line distance
     * between neighbouring points. Location.distanceBetween gives metres and the sum is returned
     * divided by 1000, so two points 1500 m apart give 1.5. An empty list gives no wrappers and 0.
     */
    public static TrackDistanceHolder buildTrackSegments(List list, boolean showNumbers) {
        timber.log.Timber.tag("track");
        ArrayList wrappers = new ArrayList<>();
        SpeedType lastSpeedType = SpeedType.NORMAL;
        float totalDistance = 0.0f;
        int segIndex = 0;
        for (Object segItem : list) {
            int nextSegIndex = segIndex + 1;
            // A negative index can only come from int overflow, and the helper throws in that
            // case.
            if (segIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            List seg = (List) segItem;
            ArrayList viewStates = new ArrayList<>();
            wrappers.add(new TrackWrapper(segIndex, viewStates));
            int pointIndex = 0;
            for (Object pointItem : seg) {
                int nextPointIndex = pointIndex + 1;
                if (pointIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                DeviceTracking point = (DeviceTracking) pointItem;
                SpeedType speedTypeCurrent = point.speedType;
                if (speedTypeCurrent != lastSpeedType) {
                    lastSpeedType = speedTypeCurrent;
                }
                // Distance is measured only between points of the same segment. The gap from one
                // segment's last point to the next segment's first point is not added.
                if (pointIndex > 0) {
                    float[] dist = new float[1];
                    DeviceTracking previous = (DeviceTracking) seg.get(pointIndex - 1);
                    Location.distanceBetween(previous.lat, previous.lon, point.lat, point.lon, dist);
                    totalDistance += dist[0];
                }
                boolean isParking = point.isParking;
                SpeedType speedTypeCurrent2 = point.speedType;
                int shit;
                // The last view-state argument is one of four fixed values. When showNumbers is
                // false it is always the same value; otherwise it is chosen by speed type: ALARM,
                // WARNING, or any other type.
                if (!showNumbers) {
                    shit = 2131100492;
                } else if (speedTypeCurrent2 == SpeedType.ALARM) {
                    shit = 2131099794;
                } else if (speedTypeCurrent2 == SpeedType.WARNING) {
                    shit = 2131099679;
                } else {
                    shit = 2131100467;
                }
                boolean isStop = point.isStop;
                int speed = point.speed;
                viewStates.add(new TrackPositionViewState(point.lat, point.lon, isParking, isStop, speed, shit));
                pointIndex = nextPointIndex;
            }
            segIndex = nextSegIndex;
        }
        // Float division: 1500f / 1000 gives 1.5.
        return new TrackDistanceHolder(wrappers, totalDistance / 1000);
    }

    /**
     * Handles a tap on a route log entry. If the entry was already selected, the full track comes
     * back through buildTrackState. Otherwise only the segment at viewState.id is drawn, with
     * showNumbers true. Each route log entry is copied with a flag from V4.i_2.b on its route and
     * viewState.route, and viewState is passed into the copy. viewState.id must be a valid index
     * into trackSegments.
     */
    public final void selectTrack(RouteLogViewState viewState) {
        V4.i_2.g("track", viewState);
        timber.log.Timber.tag("track");
        viewState.toString();
        TrackState updatedState;
        if (viewState.isSelected) {
            updatedState = buildTrackState();
        } else {
            TrackDistanceHolder holder = buildTrackSegments(java.util.Collections.singletonList(trackSegments.get(viewState.id)), true);
            TrackState currentState = this.trackState;
            Iterable routeLog = (Iterable) currentState.routeLog;
            ArrayList updatedLog = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(routeLog, 10));
            // Entries that aren't route logs are kept unchanged, so the list keeps its length and
            // order.
            for (RouteViewState item : (Iterable<RouteViewState>) routeLog) {
                if (item.isRouteLog()) {
                    RouteLogViewState log = (RouteLogViewState) item;
                    item = RouteLogViewState.copy(log, null, null, V4.i_2.b(log.route, viewState.route), 383);
                }
                updatedLog.add(item);
            }
            updatedState = TrackState.copy(currentState, (ArrayList) holder.tracks, false, updatedLog, viewState, false,
                    true, null, false, false, 16229);
        }
        // The new state is stored and handed to mutableUiState without checking which view is
        // showing.
        this.trackState = updatedState;
        i5.w_2 stateFlow = mutableUiState;
        stateFlow.getClass();
        stateFlow.i(null, updatedState);
    }

    /**
     * Builds the full track of every segment with showNumbers false. Every route log entry is
     * copied with its flag set false, which clears any earlier selection, and null goes where
     * selectTrack passes the tapped entry. Returns the state without storing or publishing it.
     */
    public final TrackState buildTrackState() {
        TrackDistanceHolder holder = buildTrackSegments(trackSegments, false);
        TrackState currentState = this.trackState;
        Iterable routeLog = (Iterable) currentState.routeLog;
        ArrayList trackLog = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(routeLog, 10));
        for (RouteViewState item : (Iterable<RouteViewState>) routeLog) {
            if (item.isRouteLog()) {
                item = RouteLogViewState.copy((RouteLogViewState) item, null, null, false, 383);
            }
            trackLog.add(item);
        }
        return TrackState.copy(currentState, (ArrayList) holder.tracks, false, trackLog, null, false, true, null, false,
                false, 16229);
    }

    /**
     * Writes the status text into the current state only if it is a MapState; other states are
     * passed through unchanged, and this.mapState itself isn't touched. The loop rereads and
     * recomputes until stateFlow.g(expected, updated) returns true.
     */
    public final void setStatusText(String statusText) {
        i5.w_2 stateFlow;
        Object expected;
        BaseMapState updated;
        do {
            stateFlow = mutableUiState;
            expected = stateFlow.getValue();
            updated = (BaseMapState) expected;
            if (updated instanceof MapState) {
                updated = MapState.copy((MapState) updated, null, 0, null, statusText, false, false, false, null, 247);
            }
        } while (!stateFlow.g(expected, updated));
    }

    /**
     * Rebuilds geozone markers for the map and track states from geoZones. Only zones whose
     * settings are active and marked for that view are kept. Does nothing until mapSettings is
     * set.
     */
    public final void setupZoneState() {
        DeviceMapSettings mapSettings = this.mapSettings;
        if (mapSettings == null) {
            return;
        }
        ArrayList mapZones = new ArrayList<>();
        for (Object item : (Iterable) this.geoZones) {
            GeoZoneModel model = (GeoZoneModel) item;
            if (model.getSettings().isActive() && model.getSettings().getShowOnMap()) {
                mapZones.add(item);
            }
        }
        List emptyList = CollectionsKt.emptyList();
        MapState currentMapState;
        MapState mapStateUpdate;
        // The branch depends only on mapState.isGeozoneIconActive: when it is false the marker
        // list is emptied, otherwise each kept zone becomes a map item. Either way, the boolean
        // passed ahead of the list is true whenever at least one zone passed the filter.
        if ((!mapSettings.showGeozonesOnMap || !this.mapState.isGeozoneIconActive) && !(currentMapState = this.mapState).isGeozoneIconActive) {
            mapStateUpdate = MapState.copy(currentMapState, null, 0, null, null, false, false, !mapZones.isEmpty(),
                    emptyList, 63);
        } else {
            MapState mapStateSource = this.mapState;
            ArrayList mapItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mapZones, 10));
            for (GeoZoneModel model : (ArrayList<GeoZoneModel>) mapZones) {
                mapItems.add(GeoZoneMapper.toMapItem(model));
            }
            mapStateUpdate = MapState.copy(mapStateSource, null, 0, null, null, false, false, !mapZones.isEmpty(),
                    mapItems, 63);
        }
        this.mapState = mapStateUpdate;
        // Same filtering for the track view, using getShowOnTrack and trackState's icon flag.
        ArrayList trackZones = new ArrayList<>();
        for (Object item : (Iterable) this.geoZones) {
            GeoZoneModel model = (GeoZoneModel) item;
            if (model.getSettings().isActive() && model.getSettings().getShowOnTrack()) {
                trackZones.add(item);
            }
        }
        TrackState currentTrackState;
        TrackState trackStateUpdate;
        if ((!mapSettings.showGeozonesOnTrack || !this.trackState.isGeozoneIconActive)
                && !(currentTrackState = this.trackState).isGeozoneIconActive) {
            trackStateUpdate = TrackState.copy(currentTrackState, null, false, null, null, false, false, emptyList, false,
                    !trackZones.isEmpty(), 15103);
        } else {
            TrackState trackStateSource = this.trackState;
            ArrayList trackItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trackZones, 10));
            for (GeoZoneModel model : (ArrayList<GeoZoneModel>) trackZones) {
                trackItems.add(GeoZoneMapper.toMapItem(model));
            }
            trackStateUpdate = TrackState.copy(trackStateSource, null, false, null, null, false, false, trackItems, false,
                    !trackZones.isEmpty(), 15103);
        }
        this.trackState = trackStateUpdate;
        // Republishes only the rebuilt state of the view that is showing. On the geozone view the
        // list is rebuilt through showGeoZoneList instead, and with a placeholder up nothing is
        // published.
        BaseMapState value = (BaseMapState) geofenceStateHolder.a.getValue();
        boolean onMap = value instanceof MapState;
        i5.w_2 stateFlow = mutableUiState;
        BaseMapState updated;
        if (onMap) {
            updated = this.mapState;
        } else {
            if (!(value instanceof TrackState)) {
                if (value instanceof GeoZoneState) {
                    showGeoZoneList();
                }
                return;
            }
            updated = this.trackState;
        }
        stateFlow.h(updated);
    }

    /**
     * Publishes the geozone list view: EmptyState when geozones are restricted, otherwise every
     * zone in geoZones as a map item, not filtered by its settings. If the current device isn't in
     * deviceManager's devices, nothing is published.
     */
    public final void showGeoZoneList() {
        boolean restricted = this.geoZonesRestricted;
        i5.w_2 stateFlow = mutableUiState;
        if (restricted) {
            EmptyState locked = EmptyState.INSTANCE;
            stateFlow.getClass();
            stateFlow.i(null, locked);
            return;
        }
        DeviceDataCollector collector = (DeviceDataCollector) deviceManager;
        // Linear search for the device whose id V4.i_2.b pairs with the current identifier's id.
        // With no current identifier, null is passed in its place.
        Iterator iterator = ((Iterable) collector.devices).iterator();
        Object found;
        String id;
        DeviceIdentifierModel current;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            id = ((DeviceDataModel) found).getId();
            current = collector.getCurrentDeviceIdentifier();
        } while (!V4.i_2.b(id, current != null ? current.getId() : null));
        DeviceDataModel device = (DeviceDataModel) found;
        if (device == null) {
            return;
        }
        GeoZoneState currentState = this.geoZoneState;
        ArrayList items = new ArrayList<>();
        Iterable zones = (Iterable) this.geoZones;
        ArrayList zoneItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(zones, 10));
        for (GeoZoneModel zone : (Iterable<GeoZoneModel>) zones) {
            zoneItems.add(GeoZoneMapper.toMapItem(zone));
        }
        items.addAll(zoneItems);
        // Only the owner may add zones, up to five of them
        if (this.geoZones.size() < 5 && device.isOwner()) {
            // The extra item goes after the zones. With four zones and an owner the list holds
            // five items; with five zones it holds just those five.
            items.add(NullMapItem.INSTANCE);
        }
        // The last flag passed is whether locationMode is GPS. The result is stored in
        // geoZoneState before it is handed to mutableUiState.
        GeoZoneState updated = this.geoZoneState = GeoZoneState.copy(currentState, null, 0, null, items, false,
                locationMode == LocationMode.GPS, 23);
        stateFlow.getClass();
        stateFlow.i(null, updated);
    }

    @Override
    public final androidx.lifecycle.E_2 getPickerEvents() {
        return pickerEventData;
    }

    /**
     * Reapplies lastActive to the stored position for the map and geozone states, then republishes
     * whichever of the two is showing. On the track view or a placeholder the states are updated
     * but nothing is published. A null position stays null.
     */
    public final void refreshPosition() {
        MapState currentMapState = this.mapState;
        DevicePosition position = this.position;
        this.mapState = MapState.copy(currentMapState, null, 0,
                position != null ? DevicePosition.withActive(position, lastActive) : null, null, false, false, false,
                null, 251);
        GeoZoneState currentZoneState = this.geoZoneState;
        DevicePosition position1 = this.position;
        this.geoZoneState = GeoZoneState.copy(currentZoneState, null, 0,
                position1 != null ? DevicePosition.withActive(position1, lastActive) : null, null, false, false, 59);
        i5.o state = geofenceStateHolder;
        boolean onMap = state.a.getValue() instanceof MapState;
        i5.w_2 stateFlow = mutableUiState;
        BaseMapState updated;
        if (onMap) {
            updated = this.mapState;
        } else {
            if (!(state.a.getValue() instanceof GeoZoneState)) {
                return;
            }
            updated = this.geoZoneState;
        }
        stateFlow.h(updated);
    }

    /**
     * These MapScreenContract calls, and the ones like them below, pass straight to mapDelegate.
     */
    @Override
    public final void startUpdates() {
        mapDelegate.startUpdates();
    }

    @Override
    public final androidx.lifecycle.F_2 getDeviceState() {
        return mapDelegate.getDeviceState();
    }

    @Override
    public final androidx.lifecycle.F_2 getLoadingState() {
        return mapDelegate.getLoadingState();
    }

    /**
     * Sets a custom range from the date picker. fromDate is required, and toDate may be null for a
     * single day. The bounds are epoch seconds at the device's current UTC offset, from the start
     * of fromDate to the last instant of toDate, or of fromDate when toDate is null.
     */
    @Override
    public final void setDateRange(LocalDate fromDate, LocalDate toDate) {
        V4.i_2.g("fromDate", fromDate);
        timber.log.Timber.tag("track");
        fromDate.toString();
        Objects.toString(toDate);
        Long from = fromDate.atStartOfDay().toEpochSecond(OffsetDateTime.now().getOffset());
        // A single day gives bounds 86399 seconds apart, because LocalTime.MAX is one nanosecond
        // before midnight and toEpochSecond drops the fraction.
        Long to = (toDate == null ? fromDate : toDate).atTime(LocalTime.MAX).toEpochSecond(OffsetDateTime.now().getOffset());
        long fromSeconds = from.longValue();
        long toSeconds = to.longValue();
        Context context = getAppContext();
        DateTimeFormatter fmt = DateTimeFormatter.ofPattern("dd.MM.yyyy");
        String fromText = fromDate.format(fmt);
        String label;
        // The label uses one of two string resources: a two-date form when toDate is given,
        // otherwise a single-date form. Both forms use dates formatted as dd.MM.yyyy.
        if (toDate != null) {
            label = context.getString(2132017822, fromText, toDate.format(fmt));
        } else {
            label = context.getString(2132017821, fromText);
        }
        V4.i_2.d(label);
        boolean isGps = locationMode == LocationMode.GPS;
        TrackState currentState = this.trackState;
        List zoneMarkers = currentState.geoZones;
        boolean isFollowing = this.isFollowing;
        // The track state is rebuilt with period 3 and the label, keeping the geozone markers and
        // icon flags. It is published before the load starts.
        TrackState newState = this.trackState = new TrackState(isGps, isFollowing, true, zoneMarkers,
                currentState.isGeozoneIconActive, currentState.isGeozoneIconVisible, 3, true, label, 218);
        i5.w_2 stateFlow = mutableUiState;
        stateFlow.getClass();
        stateFlow.i(null, newState);
        // The range is stored so checkAppState can load it again later.
        dateRange = new DateRangeHolder(fromSeconds, toSeconds);
        loadTrackForRange(fromSeconds, toSeconds);
    }

    @Override
    public final androidx.lifecycle.F_2 getUiState() {
        return mapDelegate.getUiState();
    }

    @Override
    public final void stopUpdates() {
        mapDelegate.stopUpdates();
    }

    @Override
    public final void release() {
        // Cancels the job scopes, then detaches routeLogCallback from the collector, undoing the
        // registration made in the constructor.
        cancelJobs();
        DeviceDataCollector collector = (DeviceDataCollector) deviceManager;
        collector.getClass();
        DeviceActionHandler callback = this.routeLogCallback;
        V4.i_2.g("callback", callback);
        collector.listeners.remove(callback);
    }

    @Override
    public final void onSubscriptionLoaded(SubscriptionMergedModel subscriptionMergedModel) {
        V4.i_2.g("userSubscription", subscriptionMergedModel);
        Iterator iterator = ((Iterable) subscriptionMergedModel.devices).iterator();
        String noId;
        Object found;
        String id;
        DeviceIdentifierModel current;
        do {
            boolean hasNext = iterator.hasNext();
            noId = null;
            if (!hasNext) {
                found = null;
                break;
            }
            found = iterator.next();
            id = ((DeviceDataModel) found).getId();
            current = ((DeviceDataCollector) deviceManager).getCurrentDeviceIdentifier();
        } while (!V4.i_2.b(id, current != null ? current.getId() : null));
        DeviceDataModel device = (DeviceDataModel) found;
        if (device != null) {
            mapDelegate.setDevice(device);
        }
        if (device != null && !device.isOwner()) {
            applySharingSettings(device);
        }
        DeviceDataModel previous = currentDevice;
        // With no earlier currentDevice the previous id is null, so the first load that finds a
        // device selects it.
        if (!V4.i_2.b(previous != null ? previous.getId() : null, device != null ? device.getId() : noId)
                && device != null) {
            selectDevice(DeviceMappers.toIdentifier(device));
        }
    }

    @Override
    public final void selectPeriod(int period) {
        timber.log.Timber.tag("track");
        if (trackState.selectedTab != period && locationMode == LocationMode.GPS) {
            changeTrackMode(period);
        }
    }

    /**
     * Reads the base view model's current subscription value. On a trial plan subscriptionEvent
     * fires; otherwise callbacks fires.
     */
    @Override
    public final void openSubscription() {
        (((SubscriptionMergedModel) userSubscription.a.getValue()).plan.isTrial ? subscriptionEvent : callbacks).k(null);
    }

    @Override
    public final void checkAppState() {
        super.checkAppState();
        timber.log.Timber.tag("track");
        deviceActivity = false;
        MapType item = notificationStyle = userRepository.getSelectedItem();
        currentRouteState.k(item);
        if (!isLockedState()) {
            BaseMapState value = (BaseMapState) geofenceStateHolder.a.getValue();
            boolean onMap = value instanceof MapState;
            i5.w_2 stateFlow = mutableUiState;
            BaseMapState newState;
            if (onMap) {
                // Map view: a blank MapState replaces both mapState and the screen value.
                MapState freshMapState = new MapState(null, 0, 255);
                newState = freshMapState;
                mapState = freshMapState;
                stateFlow.getClass();
                stateFlow.i(null, newState);
            } else if (value instanceof TrackState) {
                stateFlow.h(trackState);
                // Track view: the stored state is republished. If a reload was requested, the
                // selected track is kept in selectedRouteLog and dateRange is loaded again.
                if (pendingTrackReload) {
                    this.selectedRouteLog = trackState.selectedTrack;
                    DateRangeHolder range = this.dateRange;
                    loadTrackForRange(range.from, range.to);
                }
            } else if (value instanceof GeoZoneState) {
                GeoZoneState freshZoneState = new GeoZoneState(null, 0, null, 63);
                newState = freshZoneState;
                this.geoZoneState = freshZoneState;
                stateFlow.getClass();
                stateFlow.i(null, newState);
            }
        }
        // Cleared in every case, so a pending reload is dropped if the track view wasn't showing.
        pendingTrackReload = false;
        DeviceIdentifierModel current = ((DeviceDataCollector) deviceManager).getCurrentDeviceIdentifier();
        if (current != null) {
            // deviceInfoReceived and lastActive are reset before the loads start, so positions
            // that arrive in the meantime skip updateLocationMode and refreshPosition.
            deviceInfoReceived = false;
            lastActive = null;
            loadDeviceZones(current);
            f5.w_2.p(Y_2.h(this), null, new DeviceSnapshotCombiner(this, current, null), 3);
        }
    }

    @Override
    public final void onNetworkState(boolean z) {
        mapDelegate.onNetworkState(z);
    }

    @Override
    public final i5.u_2 getEventFlow() {
        return mapDelegate.getEventFlow();
    }

    @Override
    public final void onRefresh() {
        mapDelegate.onRefresh();
    }

    @Override
    public final void onLocationState(boolean z) {
        mapDelegate.onLocationState(z);
    }

    // Switches to a locked screen for data the owner does not share, and back once it is shared again
    public final void applySharingSettings(DeviceDataModel env) {
        // A flag counts as restricted only when share settings exist and say false; missing
        // settings restrict nothing. Example: location false, tracking true and geozones true make
        // locationRestricted and geoZonesRestricted true and trackingRestricted false.
        SharingDeviceSettingsModel sharingDeviceSettingsModel = env.getShareSettings();
        Boolean locationShared = sharingDeviceSettingsModel != null
                ? Boolean.valueOf(sharingDeviceSettingsModel.isDeviceLocation()) : null;
        Boolean notShared = Boolean.FALSE;
        this.locationRestricted = V4.i_2.b(locationShared, notShared);
        SharingDeviceSettingsModel shareSettings1 = env.getShareSettings();
        trackingRestricted = V4.i_2.b(shareSettings1 != null ? Boolean.valueOf(shareSettings1.isDeviceTracking()) : null,
                notShared);
        SharingDeviceSettingsModel shareSettings2 = env.getShareSettings();
        geoZonesRestricted = V4.i_2.b(shareSettings2 != null ? Boolean.valueOf(shareSettings2.isDeviceGeozones()) : null,
                notShared) || this.locationRestricted;
        boolean locationHidden = this.locationRestricted;
        i5.w_2 stateFlow = mutableUiState;
        i5.o state = geofenceStateHolder;
        BaseMapState lockedState;
        // Each view has its own placeholder: IdleState for the map, LoadingState for the track,
        // EmptyState for geozones. The view on screen is replaced by its placeholder when its data
        // is restricted.
        if (locationHidden && state.a.getValue() instanceof MapState) {
            lockedState = IdleState.INSTANCE;
        } else if (trackingRestricted && state.a.getValue() instanceof TrackState) {
            lockedState = LoadingState.INSTANCE;
        } else {
            if (!geoZonesRestricted || !(state.a.getValue() instanceof GeoZoneState)) {
                BaseMapState restored;
                // When no view needs locking, a placeholder whose restriction has been lifted is
                // swapped back for the kept view state. In every other case the screen is left as
                // it is.
                if (!this.locationRestricted && state.a.getValue() instanceof IdleState) {
                    restored = this.mapState;
                } else if (!trackingRestricted && state.a.getValue() instanceof LoadingState) {
                    restored = this.trackState;
                } else {
                    if (geoZonesRestricted || !(state.a.getValue() instanceof EmptyState)) {
                        return;
                    }
                    restored = this.geoZoneState;
                }
                stateFlow.h(restored);
                return;
            }
            lockedState = EmptyState.INSTANCE;
        }
        stateFlow.getClass();
        stateFlow.i(null, lockedState);
    }

    /**
     * Cancels whichever of the route, track and device-state scopes exist, then restarts router.
     * The fields keep the cancelled scopes until a load replaces them.
     */
    public final void cancelJobs() {
        kotlinx.coroutines.CoroutineScope routeScope = this.routeScope;
        if (routeScope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(routeScope, null);
        }
        kotlinx.coroutines.CoroutineScope trackScope = this.trackScope;
        if (trackScope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(trackScope, null);
        }
        kotlinx.coroutines.CoroutineScope deviceStateScope = this.deviceStateScope;
        if (deviceStateScope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(deviceStateScope, null);
        }
        replacements.restart();
    }

    @Override
    public final void onPeriodPickerClosed() {
        timber.log.Timber.tag("track");
        deviceActivity = false;
    }

    /**
     * Derives locationMode from the device info and the position. A beacon is GPS. A device with
     * GPS is GPS while the position has no source type or source type 0, and LBS for any other
     * source type. Anything else is NONE. Example: a GPS device whose position has sourceType 1
     * gets LBS.
     */
    public final void updateLocationMode(DeviceInfo deviceInfo) {
        boolean isBeacon = deviceInfo instanceof BeaconInfoModel;
        Boolean noOwner = null;
        LocationMode mode;
        resolve: {
            if (isBeacon) {
                mode = LocationMode.GPS;
            } else {
                boolean isDevice = deviceInfo instanceof DeviceInfoModel;
                if (isDevice && ((DeviceInfoModel) deviceInfo).data.hasGps) {
                    DevicePosition position = this.position;
                    if ((position != null ? position.sourceType : null) == null) {
                        mode = LocationMode.GPS;
                        break resolve;
                    }
                    if (position != null) {
                        Integer sourceType = position.sourceType;
                        if (sourceType != null && sourceType.intValue() == 0) {
                            mode = LocationMode.GPS;
                            break resolve;
                        }
                    }
                }
                if (isDevice && ((DeviceInfoModel) deviceInfo).data.hasGps) {
                    mode = LocationMode.LBS;
                } else {
                    mode = LocationMode.NONE;
                }
            }
        }
        locationMode = mode;
        GeoZoneState currentZoneState = this.geoZoneState;
        LocationMode gps = LocationMode.GPS;
        boolean noButton = false;
        // The geozone state's last flag follows GPS mode, as in showGeoZoneList.
        this.geoZoneState = GeoZoneState.copy(currentZoneState, null, 0, null, null, false, mode == gps, 31);
        DeviceDataCollector collector = (DeviceDataCollector) deviceManager;
        Iterator iterator = ((Iterable) collector.devices).iterator();
        Object found;
        String id;
        DeviceIdentifierModel current;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            id = ((DeviceDataModel) found).getId();
            current = collector.getCurrentDeviceIdentifier();
        } while (!V4.i_2.b(id, current != null ? current.getId() : null));
        DeviceDataModel device = (DeviceDataModel) found;
        // alertState becomes true when the mode isn't NONE and either the user owns the device or
        // there is at least one zone and geozones aren't restricted. Example: a shared device with
        // two zones in LBS mode gives true; the same device in NONE mode gives false.
        boolean showButton = (Boolean.TRUE.equals(device != null ? Boolean.valueOf(device.isOwner()) : noOwner)
                || !((Collection) geoZones).isEmpty() && !geoZonesRestricted) && locationMode != LocationMode.NONE
                        ? true : noButton;
        alertState.k(showButton);
        i5.o state = geofenceStateHolder;
        // Republishes the track or geozone state if it is showing; the map state isn't republished
        // here.
        boolean onTrack = state.a.getValue() instanceof TrackState;
        i5.w_2 stateFlow = mutableUiState;
        BaseMapState updated;
        if (onTrack) {
            updated = this.trackState;
        } else {
            if (!(state.a.getValue() instanceof GeoZoneState)) {
                return;
            }
            updated = this.geoZoneState;
        }
        stateFlow.h(updated);
    }

    @Override
    public final androidx.lifecycle.F_2 getStatusState() {
        return mapDelegate.getStatusState();
    }

    /**
     * Accepts a new device position unless a placeholder is showing, the current device isn't
     * found, or the device is shared without location. It stores the position, updates the map and
     * geozone states, and publishes the one showing. Once device info has arrived, it also
     * refreshes the location mode and the activity flag.
     */
    public final void updatePosition(DevicePosition position) {
        timber.log.Timber.tag("MAP");
        Objects.toString(position);
        if (isLockedState()) {
            return;
        }
        DeviceDataCollector collector = (DeviceDataCollector) deviceManager;
        Iterator iterator = ((Iterable) collector.devices).iterator();
        String statusText;
        Object found;
        String id;
        DeviceIdentifierModel current;
        do {
            boolean hasNext = iterator.hasNext();
            statusText = null;
            if (!hasNext) {
                found = null;
                break;
            }
            found = iterator.next();
            id = ((DeviceDataModel) found).getId();
            current = collector.getCurrentDeviceIdentifier();
        } while (!V4.i_2.b(id, current != null ? current.getId() : null));
        DeviceDataModel device = (DeviceDataModel) found;
        if (device != null) {
            if (!device.isOwner()) {
                SharingDeviceSettingsModel shareSettings = device.getShareSettings();
                if (!V4.i_2.b(shareSettings != null ? Boolean.valueOf(shareSettings.isDeviceLocation()) : null,
                        Boolean.TRUE)) {
                    return;
                }
            }
            if ((position != null ? position.active : null) != null) {
                this.lastActive = position.active;
            }
            this.position = position;
            int approximate;
            // approximate is 1 when the position has a source type other than 0. A missing source
            // type, or source type 0, counts as exact.
            if ((position != null ? position.sourceType : null) != null) {
                Integer sourceType = position.sourceType;
                if (sourceType == null || sourceType.intValue() != 0) {
                    approximate = 1;
                } else {
                    approximate = 0;
                }
            } else {
                approximate = 0;
            }
            int personView;
            // Only view type 2 gets status text. It is the approximate-position string, or
            // lastAddress when that address was looked up for this same position; otherwise it
            // stays null.
            if (device.getViewType() == 2) {
                personView = 1;
            } else {
                personView = 0;
            }
            MapState currentMapState = this.mapState;
            String deviceId = device.getId();
            int type = device.getType();
            if (personView != 0) {
                if (approximate != 0) {
                    statusText = ((App) getAppContext()).getString(2132017811);
                } else if (V4.i_2.b(lastAddressPosition, position)) {
                    statusText = this.lastAddress;
                }
            }
            // The approximate marker flag is set only for view type 2 with an approximate source.
            this.mapState = MapState.copy(currentMapState, deviceId, type, position, statusText,
                    personView != 0 && approximate != 0, false, false, null, 224);
            this.geoZoneState = GeoZoneState.copy(this.geoZoneState, device.getId(), device.getType(), position, null,
                    device.isOwner(), false, 40);
            i5.o state = geofenceStateHolder;
            boolean onMap = state.a.getValue() instanceof MapState;
            i5.w_2 stateFlow = mutableUiState;
            BaseMapState updated;
            if (onMap) {
                updated = this.mapState;
                stateFlow.h(updated);
            } else if (state.a.getValue() instanceof GeoZoneState) {
                updated = this.geoZoneState;
                stateFlow.h(updated);
            }
            // refreshPosition repeats the map or geozone publish with lastActive applied; the
            // track view isn't republished on this path.
            if (deviceInfoReceived) {
                DeviceInfo deviceInfo = this.deviceInfo;
                if (deviceInfo != null) {
                    updateLocationMode(deviceInfo);
                }
                refreshPosition();
            }
        }
    }

    /**
     * Replaces the segments that selectTrack indexes, and launches RouteLogUpdater with the same
     * list on the Y_2.h(this) scope.
     */
    public final void setTrackSegments(List segments) {
        timber.log.Timber.tag("track");
        segments.size();
        this.trackSegments = segments;
        f5.w_2.p(Y_2.h(this), null, new RouteLogUpdater(this, segments, null), 3);
    }

    /**
     * True while one of the three sharing placeholders is on screen.
     */
    public final boolean isLockedState() {
        i5.o state = geofenceStateHolder;
        return state.a.getValue() instanceof IdleState || state.a.getValue() instanceof LoadingState
                || state.a.getValue() instanceof EmptyState;
    }

    /**
     * Replaces deviceStateScope with a new scope on the main dispatcher under a fresh Job,
     * cancelling the old scope first so the previous device's state work is stopped.
     */
    public final void loadDeviceZones(DeviceIdentifierModel model) {
        kotlinx.coroutines.CoroutineScope deviceStateScope = this.deviceStateScope;
        if (deviceStateScope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(deviceStateScope, null);
        }
        kotlinx.coroutines.Job job = kotlinx.coroutines.JobKt.Job(null);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = app.coroutines.E_2.a;
        f5.w_2.p(this.deviceStateScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(job.plus(kotlinx.coroutines.Dispatchers.getMain())), null, new DeviceStateCombiner(this, model, null),
                3);
    }

    /**
     * Starts a track load for the from and to epoch seconds on a new trackScope, cancelling the
     * previous load first. Nothing happens while trackState.isAvailable is false. The scope is
     * still replaced even if the current device then isn't found.
     */
    public final void loadTrackForRange(long from, long to) {
        timber.log.Timber.tag("track");
        boolean isGps = trackState.isAvailable;
        if (!trackState.isAvailable) {
            return;
        }
        kotlinx.coroutines.CoroutineScope trackScope = this.trackScope;
        if (trackScope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(trackScope, null);
        }
        // The new scope holds only a fresh Job and no dispatcher.
        this.trackScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.JobKt.Job(null));
        DeviceDataCollector collector = (DeviceDataCollector) deviceManager;
        Iterator iterator = ((Iterable) collector.devices).iterator();
        Object found;
        String id;
        DeviceIdentifierModel current;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            id = ((DeviceDataModel) found).getId();
            current = collector.getCurrentDeviceIdentifier();
        } while (!V4.i_2.b(id, current != null ? current.getId() : null));
        DeviceDataModel device = (DeviceDataModel) found;
        if (device == null) {
            return;
        }
        timber.log.Timber.tag("track");
        kotlinx.coroutines.CoroutineScope newTrackScope = this.trackScope;
        if (newTrackScope != null) {
            f5.w_2.p(newTrackScope, null, new DeviceTrackingUpdater(this, device, from, to, null), 3);
        }
    }

    /**
     * Applies a track period. Route work is cancelled and router restarted first. Period 3 then
     * opens the date picker; any other period computes its range with
     * ViewUtils.createStatisticsRange and loads it at once.
     */
    public final void changeTrackMode(int period) {
        timber.log.Timber.tag("track");
        kotlinx.coroutines.CoroutineScope routeScope = this.routeScope;
        if (routeScope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(routeScope, null);
        }
        replacements.restart();
        i5.w_2 stateFlow = mutableUiState;
        // Period 3 is the custom range picked by the user
        if (period == 3) {
            String title = getAppContext().getString(2132017828);
            boolean isGps = locationMode == LocationMode.GPS;
            TrackState currentState = this.trackState;
            List zoneMarkers = currentState.geoZones;
            boolean isFollowing = this.isFollowing;
            TrackState newState = this.trackState = new TrackState(isGps, isFollowing, false, zoneMarkers,
                    currentState.isGeozoneIconActive, currentState.isGeozoneIconVisible, period, true, title, 218);
            stateFlow.getClass();
            stateFlow.i(null, newState);
            i5.o subscription;
            // Picker arguments: the plan's historyDays when the subscription is active, otherwise
            // 180 in its place, plus the active flag. applyFilters builds the same pair.
            H4.f pickerArgs = new H4.f(
                    ((SubscriptionMergedModel) (subscription = userSubscription).a.getValue()).isActive()
                            ? ((SubscriptionMergedModel) subscription.a.getValue()).plan.historyDays : 180,
                    ((SubscriptionMergedModel) subscription.a.getValue()).isActive());
            pickerEvent.k(pickerArgs);
            return;
        }
        boolean isGps = locationMode == LocationMode.GPS;
        TrackState currentState = this.trackState;
        List zoneMarkers = currentState.geoZones;
        boolean isFollowing = this.isFollowing;
        TrackState newState = this.trackState = new TrackState(isGps, isFollowing, true, zoneMarkers,
                currentState.isGeozoneIconActive, currentState.isGeozoneIconVisible, period, false, null, 12506);
        stateFlow.getClass();
        stateFlow.i(null, newState);
        // The computed range is stored so checkAppState can reload the same period.
        DateRangeHolder range = ViewUtils.createStatisticsRange(period);
        dateRange = range;
        loadTrackForRange(range.from, range.to);
    }

    /**
     * Switches to the map view. Leaving the track or geozone view cancels track and route work and
     * shows mapState, or IdleState while location is restricted. If the map or its placeholder is
     * already showing, only currentTab changes.
     */
    public final void showMap() {
        currentTab = ScreenTab.MAP;
        i5.o state = geofenceStateHolder;
        if (!(state.a.getValue() instanceof MapState) && !(state.a.getValue() instanceof IdleState)) {
            kotlinx.coroutines.CoroutineScope trackScope = this.trackScope;
            if (trackScope != null) {
                kotlinx.coroutines.CoroutineScopeKt.cancel(trackScope, null);
            }
            kotlinx.coroutines.CoroutineScope routeScope = this.routeScope;
            if (routeScope != null) {
                kotlinx.coroutines.CoroutineScopeKt.cancel(routeScope, null);
            }
            replacements.restart();
            BaseMapState target = locationRestricted ? IdleState.INSTANCE : mapState;
            mutableUiState.h(target);
        }
    }

    @Override
    public final void applyFilters() {
        // Posts the date-picker arguments once; further calls do nothing until deviceActivity is
        // cleared.
        if (deviceActivity) {
            return;
        }
        deviceActivity = true;
        i5.o subscription;
        H4.f pickerArgs = new H4.f(
                ((SubscriptionMergedModel) (subscription = userSubscription).a.getValue()).isActive()
                        ? ((SubscriptionMergedModel) subscription.a.getValue()).plan.historyDays : 180,
                ((SubscriptionMergedModel) subscription.a.getValue()).isActive());
        pickerEvent.k(pickerArgs);
    }

    /**
     * Chooses a map type: stores it, sets loadingState to false, publishes the type and saves it
     * through view. checkAppState later reads the selection back from userRepository.
     */
    public final void setCurrentRoute(MapType switchItem) {
        notificationStyle = switchItem;
        loadingState.k(Boolean.FALSE);
        currentRouteState.k(switchItem);
        view.saveSelectedItem(switchItem);
    }

    @Override
    public final void onAttach() {
        mapDelegate.onAttach();
    }

    /**
     * Posts the current device's id and name to deviceEvent, and posts nothing when the device
     * isn't among deviceManager's devices. found first holds the current id for the comparison and
     * then, on a match, the device itself.
     */
    public final void selectCurrentDevice() {
        DeviceTimerProvider provider = deviceManager;
        Iterator iterator = ((Iterable) ((DeviceDataCollector) provider).devices).iterator();
        Object found;
        while (true) {
            boolean hasNext = iterator.hasNext();
            found = null;
            if (!hasNext) {
                break;
            }
            Object item = iterator.next();
            String id = ((DeviceDataModel) item).getId();
            DeviceIdentifierModel current = ((DeviceDataCollector) provider).getCurrentDeviceIdentifier();
            if (current != null) {
                found = current.getId();
            }
            if (V4.i_2.b(id, found)) {
                found = item;
                break;
            }
        }
        DeviceDataModel deviceDataModel = (DeviceDataModel) found;
        if (deviceDataModel != null) {
            H4.f idAndName = new H4.f(deviceDataModel.getId(), deviceDataModel.getName());
            deviceEvent.k(idAndName);
        }
    }

    @Override
    public final i5.o getRouteState() {
        return (i5.o) mapDelegate.stateFlow;
    }

    /**
     * Switches to the device with model's id if deviceManager knows it, and otherwise returns with
     * nothing changed. It cancels the old device's work and clears its position, zones, settings
     * and mode. The new view states keep the selected period, the following flag and the
     * date-range text.
     */
    public final void selectDevice(DeviceIdentifierModel model) {
        Iterator iterator = ((Iterable) ((DeviceDataCollector) deviceManager).devices).iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!V4.i_2.b(((DeviceDataModel) found).getId(), model.getId()));
        DeviceDataModel device = (DeviceDataModel) found;
        if (device == null) {
            return;
        }
        currentDevice = device;
        cancelJobs();
        position = null;
        geoZones = CollectionsKt.emptyList();
        mapSettings = null;
        deviceInfoReceived = false;
        lastActive = null;
        locationMode = LocationMode.NONE;
        mapState = new MapState(model.getId(), model.getType(), 252);
        TrackState currentState = this.trackState;
        int selectedTab = currentState.selectedTab;
        boolean isFollowing = this.isFollowing;
        this.trackState = new TrackState(false, isFollowing, false, null, false, false, selectedTab,
                currentState.showDateRange, currentState.dateRangeText, 2043);
        geoZoneState = new GeoZoneState(model.getId(), model.getType(), null, 60);
        // Sharing is applied before the loads start, so a restricted view already shows its
        // placeholder and updatePosition ignores positions while it does.
        applySharingSettings(device);
        // Device-state and snapshot loads start for the new device, using an identifier rebuilt
        // from the found device rather than the model passed in.
        loadDeviceZones(DeviceMappers.toIdentifier(device));
        DeviceIdentifierModel identifier = DeviceMappers.toIdentifier(device);
        f5.w_2.p(Y_2.h(this), null, new DeviceSnapshotCombiner(this, identifier, null), 3);
    }

    public final void setFollowing(boolean isFollowing) {
        // Does nothing when the flag is unchanged. Otherwise it stores the flag in isFollowing and
        // trackState, and publishes the track state whatever view is showing.
        if (this.isFollowing == isFollowing) {
            return;
        }
        this.isFollowing = isFollowing;
        TrackState newState = trackState = TrackState.copy(trackState, null, isFollowing, null, null, false, false, null,
                false, false, 16379);
        i5.w_2 stateFlow = mutableUiState;
        stateFlow.getClass();
        stateFlow.i(null, newState);
    }

    // Payment screen commands (CallbackContract), handed on to the subscription holder.
    @Override
    public final androidx.lifecycle.F_2 observeLoading() {
        return this.mapDelegate.observeLoading();
    }

    @Override
    public final androidx.lifecycle.F_2 observeError() {
        return this.mapDelegate.observeError();
    }

    @Override
    public final androidx.lifecycle.F_2 observeSuccess() {
        return this.mapDelegate.observeSuccess();
    }

    @Override
    public final void onCancel() {
        this.mapDelegate.onCancel();
    }

    @Override
    public final void refresh() {
        this.mapDelegate.refresh();
    }

    @Override
    public final void reset() {
        this.mapDelegate.reset();
    }

    @Override
    public final void setEnabled(boolean isEnabled) {
        this.mapDelegate.setEnabled(isEnabled);
    }

    @Override
    public final void setLoading(boolean isLoading) {
        this.mapDelegate.setLoading(isLoading);
    }

    @Override
    public final distinct.StateFlow getScreenState() {
        return this.mapDelegate.getScreenState();
    }

    @Override
    public final distinct.GeozoneStateLiveData getStateLiveData() {
        // Returns mapDelegate's getFlowHolder under this contract's name.
        return this.mapDelegate.getFlowHolder();
    }

    // The map screen's one-off events and flags, and two views of the screen state, as the map
    // fragment and its click handlers read them.
    public final androidx.lifecycle.E_2 navigateFaq = new androidx.lifecycle.E_2(1);
    /** A help page to open, by its address. */
    public final androidx.lifecycle.E_2 urlOpener = new androidx.lifecycle.E_2(1);
    /**
     * Same object as urlOpener, which is also webOpener's target.
     */
    public final androidx.lifecycle.E_2 navigateChooseChatId = urlOpener;
    /**
     * Also exposed below as deviceSelectorEvent; both names refer to this one object.
     */
    public final androidx.lifecycle.E_2 navigateIdentify = new androidx.lifecycle.E_2(1);
    public final androidx.lifecycle.E_2 navigateAddGeoZone = new androidx.lifecycle.E_2(1);
    public final androidx.lifecycle.E_2 navigateSettingsGeoZone = new androidx.lifecycle.E_2(1);
    public final androidx.lifecycle.E_2 navigateRequest = new androidx.lifecycle.E_2(1);
    public final androidx.lifecycle.E_2 navigateSupport = new androidx.lifecycle.E_2(1);
    /** The tab the map type button stands for. */
    public final androidx.lifecycle.F_2 mapTypeIcon = new androidx.lifecycle.F_2(ScreenTab.MAP);
    /** Whether the geozone list sheet is shown. */
    public final androidx.lifecycle.F_2 geozoneDisplay = new androidx.lifecycle.F_2(Boolean.FALSE);
    /** Whether the map, track and geozone tab buttons are shown. */
    public final androidx.lifecycle.F_2 buttonsVisibility = new androidx.lifecycle.F_2(Boolean.TRUE);
    /** Whether the map-type panel is open. */
    public final androidx.lifecycle.F_2 toggleState = new androidx.lifecycle.F_2(Boolean.FALSE);
    /** Opens help pages by posting their address to urlOpener. */
    public final WebOpener webOpener = new WebOpener(urlOpener);
    /** The screen state, read-only. */
    public distinct.ReadonlyStateFlow uiStateHolder;
    /** The screen state, writable. */
    public distinct.StateFlowImpl uiStateFlow;

    /** The device's last known position. */
    public final DevicePosition getLastLocation() {
        // Null after selectDevice until updatePosition stores a new position.
        return this.position;
    }

    /** The address last looked up, for previousLocation. */
    public final String getAddressText() {
        return this.lastAddress;
    }

    public final void setAddressText(String address) {
        // Set together with setPreviousLocation, so updatePosition can tell whether the address
        // still fits the current position.
        this.lastAddress = address;
    }

    /** The position addressText belongs to. */
    public final DevicePosition getPreviousLocation() {
        return this.lastAddressPosition;
    }

    public final void setPreviousLocation(DevicePosition position) {
        this.lastAddressPosition = position;
    }

    /** Starts adding a geozone to the current device. */
    public final void onGeoZoneAddClick() {
        // Posts currentDevice itself, which is null until a device has been selected.
        this.navigateAddGeoZone.setValue(this.currentDevice);
    }

    /** Opens a geozone's settings, with the current device's id. */
    public final void onGeoZoneSettingsClick(GeozoneViewState geozone) {
        DeviceDataModel device = this.currentDevice;
        // The id is null while no device has been selected.
        this.navigateSettingsGeoZone.setValue(new kotlin.Pair(geozone, device != null ? device.getId() : null));
    }

    /** The device's info arrived: the location mode follows it. */
    public final void onDeviceStateChanged(DeviceInfo info) {
        updateLocationMode(info);
    }

    /** Republishes the device position with its current address and activity. */
    public final void refreshPositionViews() {
        refreshPosition();
    }

    /** A new position of the device arrived. */
    public final void onDevicePositionChanged(DevicePosition position) {
        // Goes through updatePosition, so it is dropped while a placeholder shows or when the
        // device hides its location.
        updatePosition(position);
    }

    /** Reapplies the track tab's period (a preset period reloads its track). */
    public final void selectTab(int period) {
        // Period 3 opens the picker instead of loading, as in changeTrackMode.
        changeTrackMode(period);
    }

    /** Empties the geozone list on the geozone tab (geozones are no longer available). */
    public final void clearItems() {
        // Only the item list is replaced with an empty one; the other fields are kept. The state
        // is published only if the geozone view is showing.
        this.geoZoneState = GeoZoneState.copy(this.geoZoneState, null, 0, null, new ArrayList<>(), false, false, 55);
        if (geofenceStateHolder.a.getValue() instanceof GeoZoneState) {
            mutableUiState.h(this.geoZoneState);
        }
    }

    /** Rebuilds the map's and the track's geozone markers from geoZones and mapSettings. */
    public final void updateViewState() {
        // Does nothing while mapSettings is null.
        setupZoneState();
    }

    /** The user's subscription (the base view model's state), for the period picker and the subscription button. */
    public final i5.o userSubscription = userSubscriptionState;
    /** Opens the trial's subscription offer (a one-off event). */
    public final androidx.lifecycle.E_2 subscriptionEvent = new androidx.lifecycle.E_2(1);

    /** The map-menu toggle's state, writable (toggleState is what the screen observes). */
    public final androidx.lifecycle.MutableLiveData toggleLiveData = toggleState;

    /** Shows the geozone tab with the current device's zones. */
    public final void updateDeviceState() {
        // currentTab is set before the list is built. If the current device isn't found, the tab
        // still changes but nothing is published.
        currentTab = ScreenTab.GEOZONE;
        showGeoZoneList();
    }

    /** Rebuilds the geozone markers after the geozone icon was toggled. */
    public final void refreshZones() {
        // Same rebuild as updateViewState, republishing only the view on screen.
        setupZoneState();
    }

    /** The screen state, writable, under the name the merged callbacks use (set in the constructor). */
    public i5.w_2 uiFlow;
    /** Set when the device selector is opened from the menu, so the screen resumes with the picked device. */
    public boolean pendingResume;
    /** Opens map settings for the current device (its DeviceIdentifierModel): the stream the map observes as navigateIdentify. */
    public final androidx.lifecycle.E_2 deviceSelectorEvent = navigateIdentify;
    /** The device picked in the device selector (a DeviceDataModel). */
    public final androidx.lifecycle.E_2 selectedDevice = new androidx.lifecycle.E_2(1);
    /** A geozone picked from the list together with its device (a Pair of DeviceDataModel and the zone). */
    public final androidx.lifecycle.E_2 selectedDeviceEvent = new androidx.lifecycle.E_2(1);

    /** A live position of the device (from the TCP position stream). */
    public final void onPositionChanged(DevicePosition position) {
        // Same path as onDevicePositionChanged, through updatePosition.
        updatePosition(position);
    }

    /** A one-argument function as the presenter's callback type. */
    private static U4.ItemCallback asItemCallback(final kotlin.jvm.functions.Function1 function) {
        // Each invoke passes its argument to the function and returns the function's result
        // unchanged.
        return new U4.ItemCallback() {
            @Override
            public Object invoke(Object p1) {
                return function.invoke(p1);
            }
        };
    }

    /** Posts help pages to open as one-off events. */
    public static final class WebOpener {
        private final androidx.lifecycle.E_2 target;

        public WebOpener(androidx.lifecycle.E_2 target) {
            this.target = target;
        }

        public void open(String url) {
            // Posts the address to the event given at construction, which is urlOpener in this
            // view model.
            this.target.setValue(url);
        }
    }
}
