/*
 * Runs the device-events screen: it holds the chosen date range, device, event-type filter and
 * page size, and publishes the screen state through a compare-and-set state holder. Period
 * choices, custom date ranges and type toggles each rewrite that state and then go through
 * refreshEvents, which starts a LoadEventsTask only when no request is running, a range has been
 * set and a device is known. The isUpdatesLocked flag stops every refresh, and the range picker is
 * requested through rangeEvent, which is also what getExposedEvents returns.
 */
package ua.branoto.auto.presentation.features.main.events;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.g0_2;

import actions.DeviceEventsActions;

import base.BaseViewModel;

import collections.CollectionUtils;
import collections.EmptyItemList;

import connectivity.ConnectivityObserver;

import eventlist.DeviceEventsUiState;
import eventlist.LoadEventsTask;
import eventlist.LoadInitialDataTask;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import logging.LogTags;
import logging.LogWriter;

import collections.MapUtils;

import model.EventType;

import period.PeriodRanges;

import preferences.PreferencesManager;

import provider.DependencyProvider;

import range.DateRange;
import range.PeriodType;

import scope.ScopeUtils;

import session.SessionManager;

import settings.AppSettings;

import state.MutableStateHolder;
import state.ReadOnlyStateHolder;
import state.StateHolders;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

import utils.KotlinUtils;

public final class DeviceEventsViewModel extends BaseViewModel implements DeviceEventsActions {
    /**
     * Page size restored whenever the period or the type filter changes, so each new query starts
     * again from this many items.
     */
    public static final int PAGE_SIZE = 100;
    public final DependencyProvider dataSource;
    /**
     * A from value of 0 means no range has been chosen yet, and refreshEvents will not start a
     * load while it stays 0.
     */
    public DateRange dateRange;
    public DeviceIdentifierModel device;
    /**
     * Both flags are only read in this class; refreshEvents returns at once while isUpdatesLocked
     * is set and starts no load while isRequestRunning is set.
     */
    public boolean isRequestRunning;
    public boolean isUpdatesLocked;
    public final MutableStateHolder typesState;
    public final MutableStateHolder uiState;
    public boolean pendingRefresh;
    public final g0_2 rangeEvent;
    public final g0_2 pendingEvents;
    public final g0_2 exposedEvents;
    public final g0_2 scrollTrigger;
    public final g0_2 scrollEvent;
    /**
     * Null means every type is selected. setTypeSelected only turns it into an explicit mutable
     * set when a single type is toggled.
     */
    public Set selectedTypes;
    public List pendingTypes;
    /**
     * The fixed eight types. setTypeSelected compares the selected set's size with this list's
     * size to detect that every type is checked again.
     */
    public final List allTypes;
    public int pageSize;
    public final DependencyProvider resourcesProvider;
    public final ReadOnlyStateHolder types;
    public final ReadOnlyStateHolder uiStateFlow;

    public DeviceEventsViewModel(Application application, SessionManager sessionManager, PreferencesManager preferencesManager, ConnectivityObserver connectivityObserver, DependencyProvider resourcesProvider, DependencyProvider dataSource) {
        super(application, sessionManager, preferencesManager, connectivityObserver, null, 16);
        this.resourcesProvider = resourcesProvider;
        this.dataSource = dataSource;

        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        MutableStateHolder typesHolder = StateHolders.create(emptyList);
        this.typesState = typesHolder;
        this.types = new ReadOnlyStateHolder(typesHolder);
        final MutableStateHolder uiStateHolder = StateHolders.create(new DeviceEventsUiState(false, null, false, null, 0, false, 255));
        this.uiState = uiStateHolder;
        this.uiStateFlow = new ReadOnlyStateHolder(uiStateHolder);

        // scrollTrigger and scrollEvent name the same instance, so a value sent through one is
        // what the other exposes.
        final g0_2 scrollEventSource = new g0_2(1);
        this.scrollTrigger = scrollEventSource;
        this.scrollEvent = scrollEventSource;
        // rangeEvent and exposedEvents are one object too: the range limits sent from selectPeriod
        // and openRangePicker are what getExposedEvents hands out.
        final g0_2 rangeEventSource = new g0_2(1);
        this.rangeEvent = rangeEventSource;
        this.exposedEvents = rangeEventSource;
        final g0_2 pendingEventSource = new g0_2(1);
        this.pendingEvents = pendingEventSource;
        this.pendingTypes = emptyList;
        this.pageSize = PAGE_SIZE;
        this.allTypes = KotlinUtils.listOf(new EventType[]{EventType.ARM, EventType.ALARM, EventType.INFO, EventType.SENSOR, EventType.STATUS, EventType.ENGINE, EventType.SERVICE, EventType.AHJ});
        // Starts with from at 0, so no load can run until a period or date range sets a real
        // range.
        this.dateRange = new DateRange(0L, 0L);
    }

    /**
     * Returns the localised word for today or yesterday followed by ", ", or an empty string for
     * any other day, so the caller can put it straight in front of a date.
     */
    public final String formatDayLabel(Calendar calendar) {
        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add rolls the year, so on the first day of a year yesterday becomes the last
        // day of the previous year and still matches through isSameDay.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(calendar, today)) {
            StringBuilder todayBuilder = new StringBuilder();
            return todayBuilder.append(getContext().getString(ua.branoto.online.R.string.today)).append(", ").toString();
        }
        if (!isSameDay(calendar, yesterday)) {
            return "";
        }
        StringBuilder yesterdayBuilder = new StringBuilder();
        return yesterdayBuilder.append(getContext().getString(ua.branoto.online.R.string.yesterday)).append(", ").toString();
    }

    /**
     * Compares calendar year and day of year only, so any two times on the same calendar day match
     * whatever their hours.
     */
    private static boolean isSameDay(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Either starts a load or, when none can start, writes the state with false as the first flag,
     * replacing the true that selectPeriod and onDateRangeSelected write before calling here.
     */
    public final void refreshEvents() {
        if (this.isUpdatesLocked) {
            return;
        }
        if (!this.isRequestRunning && this.dateRange.from != 0 && this.device != null) {
            KotlinUtils.launch(ScopeUtils.getScope(this), null, new LoadEventsTask(this, null), 3);
            return;
        }
        MutableStateHolder stateHolder = this.uiState;
        // Retries until compareAndSet succeeds, so an update made by another writer between the
        // read and the write is not overwritten.
        while (true) {
            Object value = stateHolder.getValue();
            if (stateHolder.compareAndSet(value, DeviceEventsUiState.copy((DeviceEventsUiState) value, false, null, null, false, null, 0, false, 253))) {
                return;
            }
        }
    }

    /**
     * Restores the page size, then either applies a preset range and refreshes, or for the custom
     * period writes the not-selected message and asks for the range picker instead of loading.
     */
    public final void selectPeriod(int period) {
        LogTags.INSTANCE.tag("DeviceEvents");
        LogWriter.write();
        this.pageSize = PAGE_SIZE;
        PeriodType[] periodTypes = PeriodType.values();
        MutableStateHolder stateHolder = this.uiState;
        // Period 3 is a custom range that still has to be picked by the user
        if (period != 3) {
            while (true) {
                Object value = stateHolder.getValue();
                if (stateHolder.compareAndSet(value, DeviceEventsUiState.copy((DeviceEventsUiState) value, true, null, null, false, null, period, false, 29))) {
                    // The range is replaced only after the state write succeeds and just before
                    // refreshEvents, which reads it through dateRange.from.
                    this.dateRange = PeriodRanges.rangeFor(period);
                    refreshEvents();
                    return;
                }
            }
        } else {
            while (true) {
                Object value2 = stateHolder.getValue();
                if (stateHolder.compareAndSet(value2, DeviceEventsUiState.copy((DeviceEventsUiState) value2, false, null, null, false, getContext().getString(ua.branoto.online.R.string.map_track_range_not_selected), period, true, 29))) {
                    // No dateRange is set here; the load only follows once onDateRangeSelected
                    // receives the picked dates.
                    this.rangeEvent.k(((AppSettings) this.settingsState.source.getValue()).rangeLimit);
                    return;
                }
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.pendingRefresh = false;
    }

    @Override
    public final void onRangePickerClosed() {
        this.pendingRefresh = false;
    }

    @Override
    public final void openRangePicker() {
        // While pendingRefresh is set, repeated requests are ignored. It is set by opening the
        // picker and by a chosen range, and cleared by onRangePickerClosed and onPause.
        if (this.pendingRefresh) {
            return;
        }
        this.pendingRefresh = true;
        this.rangeEvent.k(((AppSettings) this.settingsState.source.getValue()).rangeLimit);
    }

    @Override
    public final void loadInitialData() {
        KotlinUtils.launch(ScopeUtils.getScope(this), null, new LoadInitialDataTask(this, null), 3);
    }

    @Override
    public final g0_2 getExposedEvents() {
        return this.exposedEvents;
    }

    /**
     * Sends null either to navigationEvent or to scrollTrigger, whichever the current
     * AppSettings.useNavigationEvent selects.
     */
    @Override
    public final void onBackPressed() {
        (((AppSettings) this.settingsState.source.getValue()).useNavigationEvent ? this.navigationEvent : this.scrollTrigger).k(null);
    }

    @Override
    public final void onDateRangeSelected(LocalDate fromDate, LocalDate toDate) {
        this.pendingRefresh = true;
        // Uses the current offset from OffsetDateTime.now(): with an offset of +02:00, local
        // midnight becomes an epoch second that falls at 22:00 UTC on the previous day.
        Long fromSeconds = fromDate.atStartOfDay().toEpochSecond(OffsetDateTime.now().getOffset());
        // With no end date the range covers the single start day; LocalTime.MAX is the last
        // instant of the day, and toEpochSecond drops the fraction, so the range ends at second
        // 23:59:59.
        Long toSeconds = (toDate != null ? toDate : fromDate).atTime(LocalTime.MAX).toEpochSecond(OffsetDateTime.now().getOffset());
        long fromEpochSecond = fromSeconds.longValue();
        long toEpochSecond = toSeconds.longValue();
        String dateLabel = null;
        while (true) {
            MutableStateHolder stateHolder = this.uiState;
            Object value = stateHolder.getValue();
            DeviceEventsUiState state = (DeviceEventsUiState) value;
            Context context = getContext();
            // The label is rebuilt inside the loop on each retry and takes one of two forms: start
            // and end dates, or just the start date when toDate is null.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy");
            if (toDate != null) {
                dateLabel = context.getString(ua.branoto.online.R.string.map_track_date_from_to, fromDate.format(formatter), toDate.format(formatter));
            } else {
                dateLabel = context.getString(ua.branoto.online.R.string.map_track_date_for, fromDate.format(formatter));
            }
            // The range is stored only after the state with the new label is written, then
            // refreshEvents loads with it.
            if (stateHolder.compareAndSet(value, DeviceEventsUiState.copy(state, true, null, null, false, dateLabel, 0, false, 221))) {
                this.dateRange = new DateRange(fromEpochSecond, toEpochSecond);
                refreshEvents();
                return;
            }
        }
    }

    @Override
    public final void onPeriodSelected(int period) {
        // Choosing the period already shown does nothing, so the range is not recomputed and no
        // extra load starts.
        if (((DeviceEventsUiState) this.uiStateFlow.source.getValue()).period == period) {
            return;
        }
        selectPeriod(period);
    }

    /**
     * Only rewrites the filter and state; setTypeSelected does the refresh that follows.
     */
    public final void setAllTypesSelected(boolean allSelected) {
        MutableStateHolder stateHolder = this.uiState;
        if (allSelected) {
            this.selectedTypes = null;
            LogTags.INSTANCE.tag("DeviceEvents");
            Objects.toString(this.selectedTypes);
            LogWriter.write();
            while (true) {
                Object value = stateHolder.getValue();
                if (stateHolder.compareAndSet(value, DeviceEventsUiState.copy((DeviceEventsUiState) value, false, null, null, true, null, 0, false, 231))) {
                    return;
                }
            }
        }
        // For the unselect-all case the internal set is seeded with AHJ and SERVICE, while the
        // published list is set to the empty list.
        EventType[] elements = {EventType.AHJ, EventType.SERVICE};
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapUtils.mapCapacity(2));
        for (int i = 0; i < 2; i++) {
            linkedHashSet.add(elements[i]);
        }
        this.selectedTypes = linkedHashSet;
        LogTags.INSTANCE.tag("DeviceEvents");
        Objects.toString(this.selectedTypes);
        LogWriter.write();
        while (true) {
            Object value2 = stateHolder.getValue();
            if (stateHolder.compareAndSet(value2, DeviceEventsUiState.copy((DeviceEventsUiState) value2, false, null, EmptyItemList.INSTANCE, false, null, 0, false, 231))) {
                return;
            }
        }
    }

    public final void setTypeSelected(boolean selected, EventType eventType) {
        ReadOnlyStateHolder stateFlow = this.uiStateFlow;
        // A null eventType stands for the all-types toggle, which is ignored when it already has
        // the requested value.
        if (eventType == null && ((DeviceEventsUiState) stateFlow.source.getValue()).allTypesSelected == selected) {
            return;
        }
        // Selecting one type while the state list is null (every type shown) has nothing to add.
        if (eventType != null && selected && ((DeviceEventsUiState) stateFlow.source.getValue()).selectedTypes == null) {
            return;
        }
        List list = ((DeviceEventsUiState) stateFlow.source.getValue()).selectedTypes;
        // Ignores a toggle that matches the published list, so a repeated tap does not cause
        // another load.
        if (list != null && CollectionUtils.contains(list, eventType) == selected) {
            return;
        }
        if (eventType != null) {
            // The all-selected null state is first turned into a set of all eight types, so
            // unchecking one from "all" leaves seven.
            if (this.selectedTypes == null) {
                this.selectedTypes = CollectionUtils.toMutableSet(this.allTypes);
            }
            MutableStateHolder stateHolder = this.uiState;
            if (selected) {
                Set set = this.selectedTypes;
                set.add(eventType);
                Set set2 = this.selectedTypes;
                // Adding the last missing type brings the size up to allTypes.size(), for example
                // 7 + 1 = 8, and the filter collapses back to the all-selected null state.
                if (set2 == null || set2.size() != this.allTypes.size()) {
                    LogTags.INSTANCE.tag("DeviceEvents");
                    eventType.toString();
                    Objects.toString(this.selectedTypes);
                    LogWriter.write();
                    while (true) {
                        Object value = stateHolder.getValue();
                        DeviceEventsUiState state = (DeviceEventsUiState) value;
                        Set set3 = this.selectedTypes;
                        if (stateHolder.compareAndSet(value, DeviceEventsUiState.copy(state, false, null, set3 != null ? CollectionUtils.toList(set3) : null, false, null, 0, false, 247))) {
                            break;
                        }
                    }
                } else {
                    setAllTypesSelected(true);
                }
            } else {
                Set set4 = this.selectedTypes;
                set4.remove(eventType);
                LogTags.INSTANCE.tag("DeviceEvents");
                eventType.toString();
                Objects.toString(this.selectedTypes);
                LogWriter.write();
                while (true) {
                    Object value2 = stateHolder.getValue();
                    DeviceEventsUiState state2 = (DeviceEventsUiState) value2;
                    Set set5 = this.selectedTypes;
                    if (stateHolder.compareAndSet(value2, DeviceEventsUiState.copy(state2, false, null, set5 != null ? CollectionUtils.toList(set5) : null, false, null, 0, false, 231))) {
                        break;
                    }
                }
            }
        } else {
            setAllTypesSelected(selected);
        }
        // Every accepted toggle ends with the page size restored and one refresh, unless updates
        // are locked.
        if (this.isUpdatesLocked) {
            return;
        }
        this.pageSize = PAGE_SIZE;
        refreshEvents();
    }
}
