/*
 * Drives a map screen that shows either the selected device's current location or its recorded
 * track, held as a single MapState in mapState and exposed through mapFlow. Device and track data
 * come in through objects such as ObserveDevicesCoroutine, LoadLocationCoroutine and
 * LoadTrackCoroutine, started with e3.h_2.O and given this view model. The view model's fields
 * (devices, idleState, trackState, trackPoints, trackRange) are then published into mapState.
 * Sharing settings can swap either view for a hidden variant. Track loading runs from
 * selectTrackRange or setDateRange into loadHistory, which needs an enabled trackState and a
 * selected device found in devices.
 */
package ua.branoto.auto.presentation.features.main.map;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;

import cc.BaseViewModel;

import d7.AnalyticsTracker;

import db.LocalStorage;

import f7.SessionManager;

import gc.TrackRanges;

import hd.CallbackLambda;

import i7.PrefsHolder;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jd.LoadLocationCoroutine;
import jd.LoadTrackCoroutine;
import jd.LocationHiddenState;
import jd.LocationState;
import jd.MapState;
import jd.MapType;
import jd.ObserveDeviceCoroutine;
import jd.ObserveDeviceStatusCoroutine;
import jd.ObserveDevicesCoroutine;
import jd.ProcessTrackPointsCoroutine;
import jd.TimeRange;
import jd.TrackHiddenState;
import jd.TrackPeriod;
import jd.TrackResult;
import jd.TrackState;

import V4.Intrinsics;

import kd.TrackPointModel;
import kd.TrackSegmentModel;
import kd.TrackingManager;
import kd.TrackingManagerImpl;

import n9.x_2;
import n9.y0_2;

import o6.f1_2;

import pb.DeviceLocation;
import pb.PointStatus;
import pb.RoutePoint;

import q9.h_2;
import q9.m_2;
import q9.q_2;

import rb.AppState;

import s9.e_2;

import kotlin.collections.CollectionsKt;

import tb.StorageUseCase;

import ua.branoto.auto.App;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.SharingDeviceSettingsModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;
import ua.branoto.online.R;

import ud.TrackItem;
import ud.TrackListItem;

import vb.MapUseCase;
import vb.RouteMapper;
import vb.SettingsProvider;
import vb.StateMapper;

import xb.NetworkObserver;

import yb.MapPreferencesUseCase;

import zf.MapScreenCallbacks;

public final class MapViewModel extends BaseViewModel implements MapScreenCallbacks {
    /**
     * Matched by id against devices in updateLocation, loadDeviceTrack, loadHistory and
     * selectDevice; while null, no location state is rebuilt and onResumed starts no device
     * observation.
     */
    public DeviceIdentifierModel selectedDevice;
    /**
     * Null until updateMapSettings runs; setDateRange and selectTrackRange treat null as enabled,
     * and onTabSelected blocks tab changes only when this is explicitly FALSE.
     */
    public Boolean trackEnabled;
    /**
     * True only when the device's share settings exist and report location sharing as false;
     * updateSharingState uses it to switch to LocationHiddenState.
     */
    public boolean isLocationShared;
    public boolean isTrackingShared;
    public e_2 trackingJob;
    public boolean hasLocationData;
    /**
     * Last location accepted by updateLocation; updateMapSettings reads its radius to decide
     * whether tracks stay enabled.
     */
    public DeviceLocation lastTrackData;
    public String locationTitle;
    /**
     * When an incoming location equals this one, updateLocation reuses locationTitle instead of
     * clearing the title.
     */
    public DeviceLocation previousTrackData;
    /**
     * Cleared in onResumed; when set, each accepted location update also reruns updateMapSettings.
     */
    public boolean isTrackLoaded;
    /**
     * Only the value 0 is checked, in updateMapSettings, where an approximate fix can disable
     * tracks.
     */
    public int selectedTab;
    public boolean isRefreshing;
    /**
     * Set by onRefresh to drop repeated refresh requests; onResumed and onDetached clear it.
     */
    public boolean isRefreshPending;
    /**
     * Read and cleared in onResumed: when set and the track view is showing, history for
     * trackRange is reloaded.
     */
    public boolean isResumeTrackPending;
    public TrackItem resumeSegment;
    public final MapPreferencesUseCase prefsStorage;
    public final MapUseCase trackUseCase;
    public final MapUseCase historyUseCase;
    public final StateMapper stateMapper;
    public final RouteMapper routeMapper;
    public final SettingsProvider settingsProvider;
    public final MapUseCase mapSettingsUseCase;
    public final StorageUseCase storageUseCase;
    public final TrackingManager trackingManager;
    public MapType mapType;
    public final q_2 devicesState;
    public final h_2 devicesFlow;
    public final q_2 mapState;
    public final h_2 mapFlow;
    /**
     * mapTypeEventStore, refreshEventStore, trackRequestsStore, rangeEventStore and
     * locationEventStore are assigned the same objects as their paired fields, so emitting on one
     * is seen through the other.
     */
    public final g0_2 mapTypeEvent;
    public final g0_2 mapTypeEventStore;
    public final g0_2 mapTypeStateStore;
    public final g0_2 refreshEvent;
    public final g0_2 refreshEventStore;
    public final g0_2 trackRequestsEvent;
    public final g0_2 trackRequestsStore;
    public final g0_2 deviceEvent;
    public final g0_2 rangeEvent;
    public final g0_2 rangeEventStore;
    public final g0_2 locationEvent;
    public final g0_2 locationEventStore;
    /**
     * Holds the current MapType, not a flag; setMapType pushes each new type here, while
     * mapTypeState carries a Boolean.
     */
    public final i0_2 trackEnabledState;
    public final i0_2 trackEnabledStateStore;
    public final i0_2 mapTypeState;
    public final i0_2 mapTypeStateObservable;
    public List devices;
    public LocationState idleState;
    public TrackState trackState;
    /**
     * List of segments, each a List of RoutePoint; buildTrack reads all of them and toggleSegment
     * indexes one by TrackItem.index.
     */
    public List trackPoints;
    /**
     * Seconds range of the last track request; onResumed reloads it when a track reload is
     * pending.
     */
    public TimeRange trackRange;

    public MapViewModel(Application application, AnalyticsTracker analyticsTracker, SessionManager sessionManager,
            NetworkObserver networkObserver, MapPreferencesUseCase mapTypeReader, MapPreferencesUseCase prefsStorage,
            MapUseCase trackUseCase, MapUseCase historyUseCase, StateMapper stateMapper, RouteMapper routeMapper,
            SettingsProvider settingsProvider, MapUseCase mapSettingsUseCase, StorageUseCase storageUseCase,
            TrackingManagerImpl trackingManagerImpl) {
        super(application, analyticsTracker, sessionManager, networkObserver, null, 16);
        this.prefsStorage = prefsStorage;
        this.trackUseCase = trackUseCase;
        this.historyUseCase = historyUseCase;
        this.stateMapper = stateMapper;
        this.routeMapper = routeMapper;
        this.settingsProvider = settingsProvider;
        this.mapSettingsUseCase = mapSettingsUseCase;
        this.storageUseCase = storageUseCase;
        this.trackingManager = trackingManagerImpl;
        // Restores the type saved by setMapType. A missing key gives null, Enum.valueOf then
        // throws and the catch leaves parsedType null; an unknown name fails the same way. Both
        // cases fall back to NORMAL.
        String savedType = ((LocalStorage) mapTypeReader.repository).prefs.sharedPrefs.getString("map_type", null);
        Enum parsedType = null;
        try {
            parsedType = Enum.valueOf(MapType.class, savedType);
        } catch (Exception ignored) {}
        MapType savedMapType = (MapType) parsedType;
        this.mapType = savedMapType == null ? MapType.NORMAL : savedMapType;
        List emptyList = CollectionsKt.emptyList();
        // devicesState and devices start from the same empty list, so lookups before the first
        // device update find nothing and return early.
        this.devicesState = m_2.b(emptyList);
        this.devicesFlow = new h_2(this.devicesState);
        this.mapState = m_2.b(new LocationState());
        this.mapFlow = new h_2(this.mapState);
        this.mapTypeEvent = new g0_2(1);
        this.mapTypeEventStore = this.mapTypeEvent;
        this.mapTypeStateStore = new g0_2(1);
        this.refreshEvent = new g0_2(1);
        this.refreshEventStore = this.refreshEvent;
        this.trackRequestsEvent = new g0_2(1);
        this.trackRequestsStore = this.trackRequestsEvent;
        this.deviceEvent = new g0_2(1);
        this.rangeEvent = new g0_2(1);
        this.rangeEventStore = this.rangeEvent;
        this.locationEvent = new g0_2(1);
        this.locationEventStore = this.locationEvent;
        this.trackEnabledState = new i0_2(this.mapType);
        this.trackEnabledStateStore = this.trackEnabledState;
        this.mapTypeState = new i0_2(Boolean.FALSE);
        this.mapTypeStateObservable = this.mapTypeState;
        this.devices = emptyList;
        this.idleState = new LocationState();
        // Initial track state is not enabled, so loadHistory does nothing until setDateRange or
        // selectTrackRange builds a new TrackState.
        this.trackState = new TrackState(false, false, 0, false, null, 2047);
        x_2 viewModelScope = f1_2.e(this);
        // The tracking manager's scopes are derived from this view model's scope, and its callback
        // is bound to this instance, so the manager must be wired before any call to stop().
        TrackingManagerImpl manager = (TrackingManagerImpl) this.trackingManager;
        e_2 managerScope = manager.scope = e3.h_2.a(viewModelScope.n().E(e9.a_2.a()));
        y0_2 childContext = e9.a_2.a();
        manager.childScope = e3.h_2.a(managerScope.l.E(childContext));
        CallbackLambda callback = new CallbackLambda(12, this);
        TrackingManagerImpl managerWithCallback = (TrackingManagerImpl) this.trackingManager;
        managerWithCallback.callback = callback;
        // Starts device list observation once per view model; per-device observation starts later
        // in onResumed.
        e3.h_2.O(f1_2.e(this), null, new ObserveDevicesCoroutine(this, null), 3);
        this.trackPoints = emptyList;
        this.trackRange = new TimeRange(0L, 0L);
    }

    public static final void updateLocation(MapViewModel mapViewModel, DeviceLocation location) {
        // Linear search for the device whose id equals the selected id; with no selection the
        // comparison is against null, so only a device with a null id could match.
        Iterator iterator = ((Iterable) mapViewModel.devices).iterator();
        String title;
        Object found;
        String id;
        DeviceIdentifierModel identifier;
        do {
            boolean hasNext = iterator.hasNext();
            title = null;
            if (!hasNext) {
                found = null;
                break;
            }
            found = iterator.next();
            id = ((DeviceDataModel) found).getId();
            identifier = mapViewModel.selectedDevice;
        } while (!Intrinsics.areEqual(id, identifier != null ? identifier.getId() : null));
        DeviceDataModel device = (DeviceDataModel) found;
        if (device != null) {
            // A device the user does not own is shown only when its share settings exist and
            // explicitly allow location; otherwise the update is ignored and no state changes.
            if (!device.isOwner()) {
                SharingDeviceSettingsModel share = device.getShareSettings();
                if (!Intrinsics.areEqual(share != null ? Boolean.valueOf(share.isDeviceLocation()) : null,
                        Boolean.TRUE)) {
                    return;
                }
            }
            mapViewModel.hasLocationData = true;
            mapViewModel.lastTrackData = location;
            DeviceIdentifierModel selected = mapViewModel.selectedDevice;
            if (selected != null) {
                boolean approximate;
                // A location counts as approximate only when radius is present and non-zero;
                // radius 0 or a missing radius both mean exact.
                if ((location != null ? location.radius : null) != null) {
                    Integer radius = location.radius;
                    approximate = radius == null || radius.intValue() != 0;
                } else {
                    approximate = false;
                }
                DeviceIdentifierModel current = mapViewModel.selectedDevice;
                Integer viewType;
                // A title is shown only for view type 2. Approximate fixes get the
                // approximate-location string, a repeated identical location keeps locationTitle,
                // and any other case leaves the title null.
                boolean showTitle = current != null && (viewType = current.getViewType()) != null
                        && viewType.intValue() == 2;
                int type = selected.getType();
                if (showTitle) {
                    if (approximate) {
                        title = ((App) mapViewModel.getApp()).getString(R.string.map_radius_approximate_location);
                    } else if (Intrinsics.areEqual(mapViewModel.previousTrackData, location)) {
                        title = mapViewModel.locationTitle;
                    }
                }
                boolean isApproximate = showTitle && approximate;
                mapViewModel.idleState = new LocationState(type, title, location, isApproximate);
                // Replace the shown location state atomically, leaving other states untouched
                q_2 state;
                Object expected;
                MapState updated;
                // Retries until state.g accepts the pair; a track or hidden state is passed
                // through unchanged, so the new idleState is shown only while the location view is
                // active.
                do {
                    state = mapViewModel.mapState;
                    expected = state.getValue();
                    updated = (MapState) expected;
                    if (updated instanceof LocationState) {
                        updated = mapViewModel.idleState;
                    }
                } while (!state.g(expected, updated));
            }
            // Re-evaluates whether tracks are allowed once a track is loaded, since the radius of
            // the new fix can change that.
            if (mapViewModel.isTrackLoaded) {
                mapViewModel.updateMapSettings();
            }
        }
    }

    /**
     * Converts segments of RoutePoint into TrackSegmentModel lists and sums their length. Distance
     * is added only between consecutive points inside one segment, never across segments, and the
     * meter total is divided by 1000. Example: two segments of two points each, 600 m and 900 m
     * apart, give 1500 m, reported as 1.5. With colored false every point gets the primary color;
     * otherwise ALARM, WARNING and any other status map to the error, alarm and success colors.
     */
    public static TrackResult buildTrack(List list, boolean colored) {
        oa.b_2.a.d("track");
        oa.a_2.a();
        ArrayList segments = new ArrayList<>();
        float totalDistance = 0.0F;
        int segmentIndex = 0;
        for (Object segmentItem : list) {
            int nextSegmentIndex = segmentIndex + 1;
            if (segmentIndex < 0) {
                e3.h_2.e0();
                throw null;
            }
            List segment = (List) segmentItem;
            ArrayList segmentPoints = new ArrayList<>();
            segments.add(new TrackSegmentModel(segmentIndex, segmentPoints));
            int pointIndex = 0;
            for (Object pointItem : segment) {
                int nextPointIndex = pointIndex + 1;
                if (pointIndex < 0) {
                    e3.h_2.e0();
                    throw null;
                }
                RoutePoint point = (RoutePoint) pointItem;
                if (pointIndex > 0) {
                    // Location.distanceBetween writes the distance in meters into results[0].
                    float[] results = new float[1];
                    int previousIndex = pointIndex - 1;
                    Location.distanceBetween(((RoutePoint) segment.get(previousIndex)).latitude,
                            ((RoutePoint) segment.get(previousIndex)).longitude, point.latitude, point.longitude,
                            results);
                    totalDistance += results[0];
                }
                boolean marked = point.marked;
                PointStatus status = point.status;
                int colorRes = !colored ? R.color.branoto_primary_light
                        : status == PointStatus.ALARM ? R.color.error_light
                        : status == PointStatus.WARNING ? R.color.alarm_light : R.color.success;
                segmentPoints.add(new TrackPointModel(point.latitude, point.longitude, marked, point.details, colorRes));
                pointIndex = nextPointIndex;
            }
            segmentIndex = nextSegmentIndex;
        }
        return new TrackResult(segments, totalDistance / 1000);
    }

    @Override
    public final void setDateRange(LocalDate fromDate, LocalDate toDate) {
        oa.b_2.a.d("track");
        fromDate.toString();
        Objects.toString(toDate);
        oa.a_2.a();
        // The range runs from 00:00:00 of fromDate to 23:59:59 of toDate, or of fromDate when
        // toDate is null, using the current UTC offset. Example: 01.03 to 03.03 covers three full
        // days; LocalTime.MAX loses its nanoseconds in toEpochSecond.
        Long from = fromDate.atStartOfDay().toEpochSecond(OffsetDateTime.now().getOffset());
        Long to = (toDate == null ? fromDate : toDate).atTime(LocalTime.MAX)
                .toEpochSecond(OffsetDateTime.now().getOffset());
        long fromSeconds = ((Number) from).longValue();
        long toSeconds = ((Number) to).longValue();
        Context context = getApp();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy");
        String title;
        // The title uses dd.MM.yyyy, with a from–to string when both dates are given and a
        // single-date string otherwise.
        if (toDate != null) {
            title = context.getString(R.string.map_track_date_from_to, fromDate.format(formatter),
                    toDate.format(formatter));
        } else {
            title = context.getString(R.string.map_track_date_for, fromDate.format(formatter));
        }
        Boolean enabled = this.trackEnabled;
        boolean isEnabled = enabled != null ? enabled.booleanValue() : true;
        // Range type 3 matches the value selectTrackRange handles by asking for a range;
        // publishing this state before loadHistory lets loadHistory read its isEnabled flag.
        TrackState state = this.trackState = new TrackState(isEnabled, true, 3, true, title, 222);
        this.mapState.h(state);
        this.trackRange = new TimeRange(fromSeconds, toSeconds);
        loadHistory(fromSeconds, toSeconds);
    }

    @Override
    public final void cancelTracking() {
        e_2 job = this.trackingJob;
        if (job != null) {
            e3.h_2.g(job);
        }
    }

    @Override
    public final void onResumed() {
        super.onResumed();
        oa.b_2.a.d("track");
        oa.a_2.a();
        this.isRefreshPending = false;
        h_2 flow = this.mapFlow;
        // Hidden states are left as they are, so sharing restrictions survive a resume. A visible
        // location view is reset to an empty LocationState, and a visible track view is
        // republished from trackState.
        if (!(flow.d.getValue() instanceof LocationHiddenState) && !(flow.d.getValue() instanceof TrackHiddenState)) {
            boolean isLocation = flow.d.getValue() instanceof LocationState;
            q_2 state = this.mapState;
            if (isLocation) {
                state.h(this.idleState = new LocationState());
            } else {
                state.h(this.trackState);
                if (this.isResumeTrackPending) {
                    // Keeps the selected track while its history is fetched again for the same
                    // trackRange.
                    this.resumeSegment = this.trackState.selectedTrack;
                    TimeRange range = this.trackRange;
                    loadHistory(range.from, range.to);
                }
            }
        }
        this.isResumeTrackPending = false;
        DeviceIdentifierModel identifier = this.selectedDevice;
        if (identifier != null) {
            // Both flags are cleared before per-device observation restarts, so stale location
            // data is not mixed with the new stream.
            this.hasLocationData = false;
            this.isTrackLoaded = false;
            e3.h_2.O(f1_2.e(this), null, new ObserveDeviceCoroutine(this, identifier, null), 3);
            loadDeviceTrack(identifier);
            e3.h_2.O(f1_2.e(this), null, new ObserveDeviceStatusCoroutine(this, identifier, null), 3);
        }
    }

    @Override
    public final void onTabSelected(int range) {
        oa.b_2.a.d("track");
        oa.a_2.a();
        // Ignores taps on the tab already active and any tab change while tracks are explicitly
        // disabled.
        if (this.trackState.rangeType != range && !Intrinsics.areEqual(this.trackEnabled, Boolean.FALSE)) {
            selectTrackRange(range);
        }
    }

    public final void updateSharingState(DeviceDataModel deviceDataModel) {
        SharingDeviceSettingsModel shareSettings = deviceDataModel.getShareSettings();
        Boolean locationShared = shareSettings != null ? Boolean.valueOf(shareSettings.isDeviceLocation()) : null;
        Boolean notShared = Boolean.FALSE;
        // Missing share settings give null, which is not equal to FALSE, so owners or devices
        // without settings are never hidden here.
        this.isLocationShared = Intrinsics.areEqual(locationShared, notShared);
        SharingDeviceSettingsModel trackingSettings = deviceDataModel.getShareSettings();
        this.isTrackingShared = Intrinsics.areEqual(
                trackingSettings != null ? Boolean.valueOf(trackingSettings.isDeviceTracking()) : null, notShared);
        boolean locationHidden = this.isLocationShared;
        q_2 state = this.mapState;
        h_2 flow = this.mapFlow;
        MapState newState;
        // The checks run in order: hide a visible view that sharing forbids, or restore idleState
        // or trackState to a hidden view that sharing now allows. When none applies, mapState is
        // left unchanged.
        if (locationHidden && flow.d.getValue() instanceof LocationState) {
            newState = LocationHiddenState.INSTANCE;
        } else if (this.isTrackingShared && flow.d.getValue() instanceof TrackState) {
            newState = TrackHiddenState.INSTANCE;
        } else if (!this.isLocationShared && flow.d.getValue() instanceof LocationHiddenState) {
            newState = this.idleState;
        } else {
            if (this.isTrackingShared || !(flow.d.getValue() instanceof TrackHiddenState)) {
                return;
            }
            newState = this.trackState;
        }
        state.h(newState);
    }

    public final void updateMapSettings() {
        int tab = this.selectedTab;
        boolean enabled = true;
        // Tracks are disabled only on tab 0 for a device of type 1 whose last fix has a non-zero
        // radius. Example: radius 50 and type 1 give false, and radius 0 gives true.
        if (tab == 0) {
            DeviceLocation location = this.lastTrackData;
            Integer radius;
            if ((location != null ? location.radius : null) != null
                    && (location == null || (radius = location.radius) == null || radius.intValue() != 0)) {
                DeviceIdentifierModel identifier = this.selectedDevice;
                if (identifier != null && identifier.getType() == 1) {
                    enabled = false;
                }
            }
        }
        Boolean value = enabled;
        this.trackEnabled = value;
        TrackState state = this.trackState;
        this.trackState = TrackState.copy$default(state, value, null, false, null, null, false, false, 2046);
        // The updated track state is published only while the track view is showing, so a location
        // or hidden view is not replaced.
        if (this.mapFlow.d.getValue() instanceof TrackState) {
            this.mapState.h(this.trackState);
        }
    }

    @Override
    public final void onMapReady() {
        (((AppState) appState.d.getValue()).isAuthorized ? navigationEvent : this.locationEvent).k(null);
    }

    public final void setTrackPoints(List list) {
        oa.b_2.a.d("track");
        list.size();
        oa.a_2.a();
        // Stored before processing starts because toggleSegment and buildTrackState later read
        // these segments.
        this.trackPoints = list;
        e3.h_2.O(f1_2.e(this), null, new ProcessTrackPointsCoroutine(this, list, null), 3);
    }

    /**
     * Uses the same ownership and sharing rule as updateLocation: a non-owned device without
     * explicit location sharing gets no location load.
     */
    public final void loadDeviceTrack(DeviceIdentifierModel devIdentifier) {
        Iterator iterator = ((Iterable) this.devices).iterator();
        Object found;
        String id;
        DeviceIdentifierModel identifier;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            id = ((DeviceDataModel) found).getId();
            identifier = this.selectedDevice;
        } while (!Intrinsics.areEqual(id, identifier != null ? identifier.getId() : null));
        DeviceDataModel device = (DeviceDataModel) found;
        if (device != null) {
            if (!device.isOwner()) {
                SharingDeviceSettingsModel shareSettings = device.getShareSettings();
                if (!Intrinsics.areEqual(shareSettings != null ? Boolean.valueOf(shareSettings.isDeviceLocation()) : null,
                        Boolean.TRUE)) {
                    return;
                }
            }
            e3.h_2.O(f1_2.e(this), null, new LoadLocationCoroutine(this, devIdentifier, null), 3);
        }
    }

    public final void loadHistory(long from, long to) {
        oa.b_2.a.d("track");
        boolean enabled = this.trackState.isEnabled;
        oa.a_2.a();
        // Returns before any lookup when tracks are disabled, so callers must publish an enabled
        // trackState first.
        if (!this.trackState.isEnabled) {
            return;
        }
        Iterator iterator = ((Iterable) this.devices).iterator();
        Object found;
        String id;
        DeviceIdentifierModel identifier;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            id = ((DeviceDataModel) found).getId();
            identifier = this.selectedDevice;
        } while (!Intrinsics.areEqual(id, identifier != null ? identifier.getId() : null));
        DeviceDataModel fetchedDevice = (DeviceDataModel) found;
        // A selected device that is not, or not yet, in devices produces no request.
        if (fetchedDevice == null) {
            return;
        }
        oa.b_2.a.d("track");
        oa.a_2.a();
        e3.h_2.O(f1_2.e(this), null, new LoadTrackCoroutine(this, fetchedDevice, from, to, null), 3);
    }

    public final void selectTrackRange(int range) {
        oa.b_2.a.d("track");
        DeviceIdentifierModel identifier = this.selectedDevice;
        if (identifier != null) {
            identifier.getId();
        }
        oa.a_2.a();
        // Any running tracking job and the tracking manager are stopped before the new range
        // replaces the shown track.
        e_2 job = this.trackingJob;
        if (job != null) {
            e3.h_2.g(job);
        }
        ((TrackingManagerImpl) this.trackingManager).stop();
        TrackPeriod[] periods = TrackPeriod.$VALUES;
        q_2 state = this.mapState;
        // Range 3 loads nothing: it shows the not-selected title and emits the account's
        // trackLimit on trackRequestsEvent, and setDateRange later supplies the dates.
        if (range == 3) {
            String title = getApp().getString(R.string.map_track_range_not_selected);
            Boolean enabled = this.trackEnabled;
            boolean isEnabled = enabled != null ? enabled.booleanValue() : true;
            state.h(this.trackState = new TrackState(isEnabled, false, range, true, title, 222));
            Integer limit = ((AppState) appState.d.getValue()).trackLimit;
            this.trackRequestsEvent.k(limit);
            return;
        }
        Boolean enabled = this.trackEnabled;
        boolean isEnabled = enabled != null ? enabled.booleanValue() : true;
        state.h(this.trackState = new TrackState(isEnabled, true, range, false, null, 1758));
        // TrackRanges.rangeFor turns the tab index into a seconds range, which is kept in
        // trackRange so onResumed can reload it.
        TimeRange timeRange = TrackRanges.rangeFor(range);
        this.trackRange = timeRange;
        loadHistory(timeRange.from, timeRange.to);
    }

    /**
     * Updates both observable fields and saves the enum name under "map_type", the key the
     * constructor reads back; apply writes to disk in the background.
     */
    public final void setMapType(MapType type) {
        this.mapType = type;
        this.mapTypeState.k(Boolean.FALSE);
        this.trackEnabledState.k(type);
        MapPreferencesUseCase useCase = this.prefsStorage;
        LocalStorage storage = (LocalStorage) useCase.repository;
        String typeName = type.name();
        PrefsHolder prefs = storage.prefs;
        SharedPreferences sharedPrefs = prefs.sharedPrefs;
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString("map_type", typeName);
        editor.apply();
    }

    /**
     * Emits the selected device's id and name on deviceEvent; nothing is emitted when no device is
     * selected or it is missing from devices.
     */
    public final void selectDevice() {
        DeviceIdentifierModel identifier = this.selectedDevice;
        if (identifier != null) {
            Iterator iterator = ((Iterable) this.devices).iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!Intrinsics.areEqual(((DeviceDataModel) found).getId(), identifier.getId()));
            DeviceDataModel device = (DeviceDataModel) found;
            if (device != null) {
                s8.f_2 deviceInfo = new s8.f_2(device.getId(), device.getName());
                this.deviceEvent.k(deviceInfo);
            }
            return;
        }
    }

    /**
     * Tapping the selected track goes back to the full uncolored route through buildTrackState.
     * Tapping another track draws only that segment, colored by point status, and marks only the
     * item with the same id as selected.
     */
    public final void toggleSegment(TrackItem track) {
        oa.b_2.a.d("track");
        track.toString();
        oa.a_2.a();
        TrackState state;
        if (track.isSelected) {
            state = buildTrackState();
        } else {
            // track.index must be a valid position in trackPoints, since get throws for an
            // out-of-range index.
            TrackResult result = buildTrack(e3.h_2.P((List) this.trackPoints.get(track.index)), true);
            TrackState current = this.trackState;
            List segments = result.segments;
            Iterable drawnTracks = (Iterable) current.tracks;
            ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(drawnTracks, 10));
            for (TrackListItem item : (Iterable<TrackListItem>) drawnTracks) {
                if (item.isTrack()) {
                    TrackItem trackItem = (TrackItem) item;
                    item = TrackItem.copy$default(trackItem, null, null, Intrinsics.areEqual(trackItem.id, track.id), 383);
                }
                destination.add(item);
            }
            state = TrackState.copy$default(current, false, segments, false, destination, track, false, true, 1893);
        }
        this.trackState = state;
        this.mapState.h(state);
    }

    /**
     * Rebuilds every segment from trackPoints in the primary color and clears the selection on all
     * track items, leaving other list items as they are.
     */
    public final TrackState buildTrackState() {
        TrackResult result = buildTrack(this.trackPoints, false);
        TrackState current = this.trackState;
        List segments = result.segments;
        Iterable drawnTracks = (Iterable) current.tracks;
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(drawnTracks, 10));
        for (TrackListItem item : (Iterable<TrackListItem>) drawnTracks) {
            if (item.isTrack()) {
                item = TrackItem.copy$default((TrackItem) item, null, null, false, 383);
            }
            destination.add(item);
        }
        return TrackState.copy$default(current, false, segments, false, destination, null, false, true, 1893);
    }

    @Override
    public final void onDetached() {
        oa.b_2.a.d("track");
        oa.a_2.a();
        this.isRefreshPending = false;
    }

    /**
     * Only a LocationState gets the new text; any other state is handed back unchanged, so the
     * retry loop ends without a change.
     */
    public final void updateRangeText(String text) {
        q_2 state;
        Object expected;
        MapState updated;
        do {
            state = this.mapState;
            expected = state.getValue();
            updated = (MapState) expected;
            if (updated instanceof LocationState) {
                updated = LocationState.copy$default((LocationState) updated, text, false, 11);
            }
        } while (!state.g(expected, updated));
    }

    @Override
    public final void onRefresh() {
        // A second refresh is ignored until onResumed or onDetached clears the flag, so only one
        // track request is emitted per cycle.
        if (this.isRefreshPending) {
            return;
        }
        this.isRefreshPending = true;
        Integer limit = ((AppState) appState.d.getValue()).trackLimit;
        this.trackRequestsEvent.k(limit);
    }

    @Override
    public final g0_2 getTrackRequests() {
        return this.trackRequestsStore;
    }
}
