/*
 * Drives the device event history screen: it keeps a DeviceHistoryUiState in a MutableStateFlow
 * and updates it for period tabs, custom date ranges, event type filters and device changes. Each
 * change then calls loadEvents, which either starts a fetch coroutine or clears the loading flag.
 * A device whose share settings report device events as false sets isDeviceEventsEnabled, and
 * while it is set loadEvents returns at once. Most writes copy the current state inside a
 * compareAndSet retry loop, with a bit mask naming the fields to keep. One-shot requests to the
 * view, such as opening the date picker with a day limit, go out through the EventLiveData fields.
 */
package app.deviceevents;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import app.flow.collectors.CallbackContract;
import app.support.ConfigStore;
import app.device.convert.BackPressedUtils;
import app.device.control.DeviceDataCollector;
import app.device.control.DeviceTimerProvider;
import app.devices.state.DeviceActionHandler;
import app.device.EventType;
import app.ui.PeriodFilterView;
import app.ui.ViewUtils;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import V4.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.EventLiveData;
import app.analytics.Analytics;
import app.cache.SharedPool;
import app.map.DateRangeHolder;
import references.MethodReference;
import distinct.GeozoneStateLiveData;
import app.subscription.payment.SubscriptionPresenter;
import app.crypto.keyset.DeviceSubscriptionHolder;
import tracing.TraceLog;
import app.usecase.ClockProvider;
import app.usecase.DeviceEventsUseCase;
import app.subscription.model.SubscriptionMergedModel;
import app.dialog.BaseViewModel;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.SharingDeviceSettingsModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class DeviceEventsViewModel extends BaseViewModel implements PeriodFilterView, CallbackContract {
    public final DeviceActionHandler deviceCallback;
    public final DeviceSubscriptionHolder deviceSource;
    public final DeviceTimerProvider deviceDataCollector;
    public final DeviceEventsUseCase deviceEventsUseCase;
    /**
     * Single source of screen state; filterState wraps this same flow, and several methods read
     * the current value back through filterState.flow.
     */
    public final MutableStateFlow uiState;
    public final GeozoneStateLiveData filterState;
    public final EventLiveData mainEvents;
    /**
     * Same instance as mainEvents.
     */
    public final EventLiveData mainEventsAlias;
    public final EventLiveData pickerEvents;
    /** Fired (with null) when the filters are cleared under a paid subscription. */
    public final EventLiveData subscriptionEvents = new EventLiveData(1);
    public final EventLiveData dateRangeState;
    /**
     * Same instance as dateRangeState.
     */
    public final EventLiveData dateRangeEventsAlias;
    /**
     * The eight event types that count as all; toggleEventFilter compares the selected set's size
     * with this list's size to detect when every type is selected again.
     */
    public final List defaultEventTypes;
    public boolean isDataLoaded;
    public DeviceIdentifierModel selectedDevice;
    /**
     * Null means no explicit selection; toggleEventFilter seeds it from defaultEventTypes on first
     * use, and updateFilters sets it to null or to a two-type set.
     */
    public Set selectedEventTypes;
    /**
     * Gate for applyFilters: while true, applyFilters posts nothing. Set by checkAppState,
     * setDateRange and applyFilters itself, and cleared only by onPickerDismissed.
     */
    public boolean isStarted;
    /**
     * True when the selected device's share settings report device events as false; while set,
     * loadEvents returns at once and toggleEventFilter skips its reload.
     */
    public boolean isDeviceEventsEnabled;
    /**
     * Epoch-second bounds of the requested period; loadEvents only starts a fetch once from is
     * non-zero.
     */
    public DateRangeHolder dateRange;
    /**
     * Reset to 100 on every tab change and every applied filter change.
     */
    public int limit;

    public DeviceEventsViewModel(Application application, ConfigStore configStore, ConfigStore configStore1, ClockProvider clockProvider, DeviceEventsUseCase deviceEventsUseCase, DeviceSubscriptionHolder deviceSource, DeviceTimerProvider deviceDataCollector) {
        super(application, configStore, configStore1, clockProvider, null, 0x10);
        this.deviceEventsUseCase = deviceEventsUseCase;
        this.deviceSource = deviceSource;
        this.deviceDataCollector = deviceDataCollector;
        // Mask 1023 sets every default bit: not blocked, loading, forced update, empty list, null
        // filters, allFilters true, device type 0, no date text, tab 0 and the range hidden.
        this.uiState = StateFlowKt.MutableStateFlow(new DeviceHistoryUiState(false, null, false, 0, null, 0, false, 1023));
        this.filterState = new GeozoneStateLiveData(this.uiState);
        this.mainEvents = new EventLiveData(1);
        this.mainEventsAlias = this.mainEvents;
        this.dateRangeState = new EventLiveData(1);
        this.dateRangeEventsAlias = this.dateRangeState;
        this.pickerEvents = new EventLiveData(1);
        this.limit = 100;
        this.defaultEventTypes = ArraysKt.asList(new EventType[]{EventType.ARM, EventType.ALARM, EventType.INFO, EventType.SENSOR, EventType.STATUS, EventType.ENGINE, EventType.SERVICE, EventType.AHJ});
        this.deviceCallback = new DeviceActionHandler(this, 2);
        // deviceSource is reset before it and its delegate receive this ViewModel's
        // viewModelScope.
        this.deviceSource.resetState();
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        this.deviceSource.scope = scope;
        SubscriptionPresenter delegate = (SubscriptionPresenter) this.deviceSource.delegate;
        delegate.attachScope(scope);
        // Routes failures reported through the delegate's selection callback to handleFailure on
        // this ViewModel.
        delegate.setSelectionCallback(new FunctionItemCallback(new MethodReference(1, this, DeviceEventsViewModel.class, "handleFailure",
                "handleFailure(Lua/branoto/auto/presentation/core/exception/Failure;)V", 0, 22)));
        ((DeviceDataCollector) this.deviceDataCollector).addListener(this.deviceCallback);
        // A zero start keeps loadEvents from fetching until a tab or a date range sets a real
        // period.
        this.dateRange = new DateRangeHolder(0L, 0L);
    }

    /**
     * Forwards to deviceSource, as do the other one-line overrides and helpers below; none of them
     * touch uiState.
     */
    @Override
    public final androidx.lifecycle.F_2 observeSuccess() {
        return this.deviceSource.observeSuccess();
    }

    public final void selectCurrentDevice() {
        this.deviceSource.selectCurrentDevice();
    }

    public final LiveData observeSelected() {
        return this.deviceSource.observeSelected();
    }

    public final EventLiveData getDateRangeState() {
        return this.dateRangeEventsAlias;
    }

    @Override
    public final void setLoading(boolean loading) {
        this.deviceSource.setLoading(loading);
    }

    public final void stopLoading() {
        this.deviceSource.stopLoading();
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.deviceSource.setEnabled(enabled);
    }

    @Override
    public final androidx.lifecycle.F_2 observeLoading() {
        return this.deviceSource.observeLoading();
    }

    @Override
    public final void setDateRange(LocalDate fromDate, LocalDate toDate) {
        // Sets the gate that keeps applyFilters from posting until onPickerDismissed.
        this.isStarted = true;
        // Both bounds use the device's current UTC offset: from is the first second of fromDate,
        // and to is the last second of toDate, or of fromDate when toDate is null, so a single day
        // spans 00:00:00 to 23:59:59 local time.
        long from = fromDate.atStartOfDay().toEpochSecond(OffsetDateTime.now().getOffset());
        long to = (toDate == null ? fromDate : toDate).atTime(LocalTime.MAX).toEpochSecond(OffsetDateTime.now().getOffset());
        MutableStateFlow stateFlow;
        Object value;
        String text;
        // Retries until compareAndSet wins; the label is rebuilt on each pass, from the two-date
        // resource with both dates as dd.MM.yyyy, or from the one-date resource when toDate is
        // null.
        do {
            stateFlow = this.uiState;
            value = stateFlow.getValue();
            Context context = this.getAppContext();
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy");
            if (toDate != null) {
                text = context.getString(2132017822, fromDate.format(formatter), toDate.format(formatter));
            }
            else {
                text = context.getString(2132017821, fromDate.format(formatter));
            }
        }
        while (!stateFlow.compareAndSet(value, DeviceHistoryUiState.copy((DeviceHistoryUiState) value, true, false, null, null, false, text, 0, false, 893)));
        // The period is stored only after the state shows loading with the new label (mask 893
        // keeps every field except isLoading and dateRangeText); loadEvents then decides whether
        // to fetch.
        this.dateRange = new DateRangeHolder(from, to);
        this.loadEvents();
    }

    @Override
    public final androidx.lifecycle.F_2 observeError() {
        return this.deviceSource.observeError();
    }

    @Override
    public final distinct.StateFlow getScreenState() {
        return this.deviceSource.getScreenState();
    }

    @Override
    public final void onCancel() {
        this.deviceSource.onCancel();
    }

    public final void release() {
        DeviceDataCollector collector = (DeviceDataCollector) this.deviceDataCollector;
        collector.listeners.remove(this.deviceCallback);
    }

    @Override
    public final GeozoneStateLiveData getFlowHolder() {
        return (GeozoneStateLiveData) this.deviceSource.state;
    }

    @Override
    public final GeozoneStateLiveData getStateLiveData() {
        return getFlowHolder();
    }

    @Override
    public final void reset() {
        this.deviceSource.reset();
    }

    @Override
    public final void selectPeriod(int tab) {
        // Re-selecting the current tab is ignored, so there is no reload and no limit reset.
        if (((DeviceHistoryUiState) this.filterState.flow.getValue()).selectedTab == tab) {
            return;
        }
        this.selectTab(tab);
    }

    @Override
    public final void onSubscriptionLoaded(SubscriptionMergedModel userSubscription) {
        // Finds the first subscribed device whose id equals the collector's current device id;
        // when there is no current device, the ids are compared with null.
        Iterator iterator = ((Iterable) userSubscription.devices).iterator();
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
            current = ((DeviceDataCollector) this.deviceDataCollector).getCurrentDeviceIdentifier2();
        }
        while (!Intrinsics.areEqual(id, current != null ? current.getId() : null));
        DeviceDataModel device = (DeviceDataModel) found;
        if (device != null) {
            this.deviceSource.onDeviceChanged(device);
        }
        SharingDeviceSettingsModel shareSettings;
        Boolean deviceEvents;
        if (device != null && (shareSettings = device.getShareSettings()) != null) {
            deviceEvents = shareSettings.isDeviceEvents();
        }
        else {
            deviceEvents = null;
        }
        // Only an explicit FALSE blocks events; a missing device, missing share settings or TRUE
        // all leave loading allowed.
        this.isDeviceEventsEnabled = Intrinsics.areEqual(deviceEvents, Boolean.FALSE);
        DeviceIdentifierModel previous = this.selectedDevice;
        // A device that differs from the one already selected goes through selectDevice, which
        // looks it up again in the collector's list; if the subscription lacks the current device,
        // nothing further changes here.
        if (previous != null && !Intrinsics.areEqual(previous.getId(), device != null ? device.getId() : null)) {
            if (device != null) {
                this.selectDevice(BackPressedUtils.toIdentifier(device));
            }
        }
        else {
            DeviceIdentifierModel identifier = device != null ? BackPressedUtils.toIdentifier(device) : null;
            this.selectedDevice = identifier;
            MutableStateFlow stateFlow = this.uiState;
            DeviceHistoryUiState state;
            // Blocked state (mask 958): isBlocked true, loading, empty list, filters null,
            // allFilters true, tab 0, device type from the identifier or 1.
            if (this.isDeviceEventsEnabled) {
                state = new DeviceHistoryUiState(true, null, false, identifier != null ? identifier.getType() : 1, null, 0, false, 958);
            }
            else {
                // A found, unblocked device resets to tab 0 through selectTab, which writes the
                // state and loads by itself, so the setValue below is skipped.
                if (device != null) {
                    this.selectTab(0);
                    return;
                }
                // Reached only with no device: mask 957 gives not blocked, not loading and device
                // type 1.
                state = new DeviceHistoryUiState(false, null, false, identifier != null ? identifier.getType() : 1, null, 0, false, 957);
            }
            stateFlow.setValue(state);
        }
    }

    @Override
    public final void refresh() {
        this.deviceSource.refresh();
    }

    /**
     * Chooses the channel by price: any positive subscription price posts to subscriptionEvents,
     * otherwise to mainEvents; the payload is null in both cases.
     */
    public final void clearFilters() {
        (((SubscriptionMergedModel) this.userSubscriptionState.flow.getValue()).userSubscriptionModel.price > 0.0 ? this.subscriptionEvents : this.mainEvents).setValue(null);
    }

    @Override
    public final void checkAppState() {
        super.checkAppState();
        // Set after the base check, so applyFilters posts nothing until onPickerDismissed.
        this.isStarted = true;
    }

    public final void onPickerDismissed() {
        this.isStarted = false;
    }

    public final void applyFilters() {
        if (this.isStarted) {
            return;
        }
        this.isStarted = true;
        distinct.StateFlowImpl subscriptionState = this.userSubscriptionState;
        // Day limit for the picker: the subscription's historyDaysLimit when it is active, 180
        // otherwise; the pair also carries the active flag.
        Integer days = ((SubscriptionMergedModel) subscriptionState.flow.getValue()).isActive() ? ((SubscriptionMergedModel) subscriptionState.flow.getValue()).userSubscriptionModel.historyDaysLimit : 180;
        Boolean active = ((SubscriptionMergedModel) subscriptionState.flow.getValue()).isActive();
        Pair pair = new Pair(days, active);
        this.dateRangeState.setValue(pair);
    }

    public final String formatDayLabel(Calendar calendar) {
        String label;
        // Compares day of year and year with today and with yesterday, which comes from
        // subtracting one day from a clone of now, so on the first day of a year yesterday carries
        // the previous year.
        Calendar now = Calendar.getInstance();
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(6, -1);
        int today = now.get(6);
        int day = calendar.get(6);
        if (day == today && calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            StringBuilder builder = new StringBuilder();
            Context context = this.getAppContext();
            builder.append(context.getString(2132018326));
            builder.append(", ");
            label = builder.toString();
        }
        else if (day == yesterday.get(6) && calendar.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)) {
            StringBuilder builder = new StringBuilder();
            Context context = this.getAppContext();
            builder.append(context.getString(2132018438));
            builder.append(", ");
            label = builder.toString();
        }
        else {
            // Any other day gets an empty prefix; only the two recognised days end with ", ".
            label = "";
        }
        return label;
    }

    public final void loadEvents() {
        // A blocked device never loads and leaves its current state, including isLoading, as it
        // is.
        if (this.isDeviceEventsEnabled) {
            return;
        }
        // A fetch needs no data loaded yet, a non-zero period start and a selected device; the
        // work runs in viewModelScope through DeviceLocationModel.
        if (!this.isDataLoaded && this.dateRange.from != 0L && this.selectedDevice != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceLocationModel(this, null));
            return;
        }
        MutableStateFlow stateFlow;
        Object value;
        do {
            stateFlow = this.uiState;
            value = stateFlow.getValue();
        }
        while (!stateFlow.compareAndSet(value, DeviceHistoryUiState.copy((DeviceHistoryUiState) value, false, false, null, null, false, null, 0, false, 1021)));
    }

    public final void selectTab(int tab) {
        SharedPool.pool.tag("DeviceEvents");
        TraceLog.flush();
        // Each tab change restarts with a limit of 100.
        this.limit = 100;
        MutableStateFlow stateFlow = this.uiState;
        // Tab 3 is the custom range: mask 125 sets isLoading false, the custom-range label, tab 3
        // and showDateRange true, then asks the view for a picker limited to historyDaysLimit days
        // with an active subscription or 180 without. No load starts until setDateRange runs.
        if (tab == 3) {
            Object value;
            do {
                value = stateFlow.getValue();
            }
            while (!stateFlow.compareAndSet(value, DeviceHistoryUiState.copy((DeviceHistoryUiState) value, false, false, null, null, false, this.getAppContext().getString(2132017828), tab, true, 125)));
            distinct.StateFlowImpl subscriptionState = this.userSubscriptionState;
            Integer days = ((SubscriptionMergedModel) subscriptionState.flow.getValue()).isActive() ? ((SubscriptionMergedModel) subscriptionState.flow.getValue()).userSubscriptionModel.historyDaysLimit : 180;
            Pair pair = new Pair(days, ((SubscriptionMergedModel) subscriptionState.flow.getValue()).isActive());
            this.dateRangeState.setValue(pair);
        }
        else {
            Object value;
            do {
                value = stateFlow.getValue();
            }
            while (!stateFlow.compareAndSet(value, DeviceHistoryUiState.copy((DeviceHistoryUiState) value, true, false, null, null, false, null, tab, false, 125)));
            this.dateRange = ViewUtils.createStatisticsRange(tab);
            this.loadEvents();
        }
    }

    /**
     * A null type toggles all types at once, otherwise the single type; show true adds it and
     * false removes it. Every path that changes state ends with a reload unless the device is
     * blocked.
     */
    public final void toggleEventFilter(boolean show, EventType type) {
        GeozoneStateLiveData filterState = this.filterState;
        // Cases that change nothing and return early: the all-types toggle already matches show, a
        // type is shown while filters is null, or the type's membership in the current list
        // already matches show.
        if (type == null && ((DeviceHistoryUiState) filterState.flow.getValue()).allFilters == show) {
            return;
        }
        if (type != null && show && ((DeviceHistoryUiState) filterState.flow.getValue()).filters == null) {
            return;
        }
        List filters = ((DeviceHistoryUiState) filterState.flow.getValue()).filters;
        if (filters != null && CollectionsKt.contains((Iterable) filters, type) == show) {
            return;
        }
        if (type != null) {
            if (this.selectedEventTypes == null) {
                // The first single-type change starts from all eight defaults, so hiding ALARM
                // leaves seven.
                this.selectedEventTypes = CollectionsKt.toMutableSet((Iterable) this.defaultEventTypes);
            }
            MutableStateFlow stateFlow = this.uiState;
            if (!show) {
                Set set = this.selectedEventTypes;
                set.remove(type);
                SharedPool.pool.tag("DeviceEvents");
                type.toString();
                Objects.toString(this.selectedEventTypes);
                TraceLog.flush();
                Object value;
                Set types;
                do {
                    value = stateFlow.getValue();
                    types = this.selectedEventTypes;
                }
                while (!stateFlow.compareAndSet(value, DeviceHistoryUiState.copy((DeviceHistoryUiState) value, false, false, null, types != null ? CollectionsKt.toList(types) : null, false, null, 0, false, 975)));
            }
            else {
                Set set = this.selectedEventTypes;
                set.add(type);
                Set selected = this.selectedEventTypes;
                // Once the set is back to the full default size, the state returns to all types
                // through updateFilters(true) instead of listing all eight.
                if (selected == null || selected.size() != this.defaultEventTypes.size()) {
                    SharedPool.pool.tag("DeviceEvents");
                    type.toString();
                    Objects.toString(this.selectedEventTypes);
                    TraceLog.flush();
                    Object value;
                    Set types;
                    do {
                        value = stateFlow.getValue();
                        types = this.selectedEventTypes;
                    }
                    while (!stateFlow.compareAndSet(value, DeviceHistoryUiState.copy((DeviceHistoryUiState) value, false, false, null, types != null ? CollectionsKt.toList(types) : null, false, null, 0, false, 1007)));
                }
                else {
                    this.updateFilters(true);
                }
            }
        }
        else {
            this.updateFilters(show);
        }
        if (!this.isDeviceEventsEnabled) {
            // The reload after any filter change starts again with limit 100.
            this.limit = 100;
            this.loadEvents();
        }
    }

    /**
     * true shows everything: selected set null, filters null, allFilters true. false hides
     * everything: the state gets an empty filters list and allFilters false, while
     * selectedEventTypes becomes the two-type set below.
     */
    public final void updateFilters(boolean reset) {
        MutableStateFlow stateFlow = this.uiState;
        if (reset) {
            this.selectedEventTypes = null;
            SharedPool.pool.tag("DeviceEvents");
            Objects.toString(this.selectedEventTypes);
            TraceLog.flush();
            Object value;
            do {
                value = stateFlow.getValue();
            }
            while (!stateFlow.compareAndSet(value, DeviceHistoryUiState.copy((DeviceHistoryUiState) value, false, false, null, null, true, null, 0, false, 975)));
        }
        else {
            // The LinkedHashSet keeps insertion order, so showing ALARM afterwards makes filters
            // [AHJ, SERVICE, ALARM].
            EventType[] types = {EventType.AHJ, EventType.SERVICE};
            LinkedHashSet set = new LinkedHashSet(MapsKt.mapCapacity(2));
            for (int i = 0; i < 2; i++) {
                set.add(types[i]);
            }
            this.selectedEventTypes = set;
            SharedPool.pool.tag("DeviceEvents");
            Objects.toString(this.selectedEventTypes);
            TraceLog.flush();
            Object value;
            do {
                value = stateFlow.getValue();
            }
            while (!stateFlow.compareAndSet(value, DeviceHistoryUiState.copy((DeviceHistoryUiState) value, false, false, null, EmptyList.INSTANCE, false, null, 0, false, 975)));
        }
    }

    public final void selectDevice(DeviceIdentifierModel identifierModel) {
        // Looks the identifier up by id in the collector's device list; an unknown id leaves the
        // selection and the state untouched.
        Iterator iterator = ((Iterable) ((DeviceDataCollector) this.deviceDataCollector).devices).iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        }
        while (!Intrinsics.areEqual(((DeviceDataModel) found).getId(), identifierModel.getId()));
        DeviceDataModel device = (DeviceDataModel) found;
        if (device == null) {
            return;
        }
        this.selectedDevice = identifierModel;
        this.deviceSource.onDeviceChanged(device);
        SharingDeviceSettingsModel shareSettings = device.getShareSettings();
        // Same rule as onSubscriptionLoaded: only an explicit FALSE in the share settings blocks
        // events.
        boolean blocked = this.isDeviceEventsEnabled = Intrinsics.areEqual(shareSettings != null ? Boolean.valueOf(shareSettings.isDeviceEvents()) : null, Boolean.FALSE);
        MutableStateFlow stateFlow = this.uiState;
        if (blocked) {
            DeviceIdentifierModel selected = this.selectedDevice;
            DeviceHistoryUiState state = new DeviceHistoryUiState(true, null, false, selected != null ? selected.getType() : 1, null, 0, false, 958);
            stateFlow.setValue(state);
        }
        else {
            // Unblocked: the new state (mask 15) carries over filters, allFilters, tab, date label
            // and range visibility, resets the list to empty with loading on, and takes the new
            // device's type, or 1.
            GeozoneStateLiveData filterState = this.filterState;
            List filters = ((DeviceHistoryUiState) filterState.flow.getValue()).filters;
            boolean allFilters = ((DeviceHistoryUiState) filterState.flow.getValue()).allFilters;
            int selectedTab = ((DeviceHistoryUiState) filterState.flow.getValue()).selectedTab;
            String dateRangeText = ((DeviceHistoryUiState) filterState.flow.getValue()).dateRangeText;
            boolean showDateRange = ((DeviceHistoryUiState) filterState.flow.getValue()).showDateRange;
            DeviceIdentifierModel selected = this.selectedDevice;
            int deviceType = selected != null ? selected.getType() : 1;
            DeviceHistoryUiState state = new DeviceHistoryUiState(false, filters, allFilters, deviceType, dateRangeText, selectedTab, showDateRange, 15);
            stateFlow.setValue(state);
            this.loadEvents();
        }
    }
}
