/*
 * View model of the widget list screen. On creation it launches WidgetDevicesLoader in the view
 * model's coroutine scope. handleDevices ends loading and calls checkAppState, which rebuilds the
 * rows. The rebuild reads the current widget ids from WidgetUpdater and the saved widget models
 * from the store, and matches each id to a saved model for its device name. It then publishes
 * either a WidgetListState or EmptyWidgetListState to widgetItemsState, which widgetItemsFlow
 * exposes. Taps leave through navigateToWidgetSettings as the widget id.
 */
package app.ui.widget;

import android.app.Application;

import androidx.lifecycle.E_2;
import androidx.lifecycle.Y_2;

import app.coroutines.BuildersKt;
import app.devices.widget.DeviceWidgetStore;
import app.di.ComponentHolder;
import app.dialog.BaseViewModel;
import app.support.ConfigStore;
import app.widget2.WidgetUpdater;

import distinct.GeozoneStateLiveData;
import distinct.MutableStateFlow;
import distinct.SharedFlowKt;

import collections.CollectionsKt;
import collections.EmptyList;
import collections.IndexUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.settings.widget.SavedWidgetModel;

import V4.Intrinsics;

public final class WidgetListViewModel extends BaseViewModel {
    public final ComponentHolder deviceRepository;
    public final E_2 loadingStatus;
    public final DeviceWidgetStore widgetRepository;
    public final GeozoneStateLiveData widgetItemsFlow;
    public final MutableStateFlow widgetItemsState;
    /**
     * Holds the ids found by the last checkAppState, in the order WidgetUpdater returned them.
     */
    public List widgetIds;
    /** The list state, under the name the widget list screen collects. */
    public final GeozoneStateLiveData widgetsFlow;
    /** Carries the id of the widget whose settings open next. */
    public final E_2 navigateToWidgetSettings;
    /** The same event, under the name the list's click handler posts to. */
    public final E_2 selectedWidgetId;

    public WidgetListViewModel(Application application, ConfigStore localStore, ConfigStore sharedPreferencesStore, ComponentHolder deviceRepository, DeviceWidgetStore widgetRepository) {
        super(application, localStore, sharedPreferencesStore, null, null, 24);
        this.deviceRepository = deviceRepository;
        this.widgetRepository = widgetRepository;
        this.loadingStatus = new E_2(1);
        EmptyList emptyList = EmptyList.INSTANCE;
        // The initial state is an empty WidgetListState, not EmptyWidgetListState, so observers
        // see a data state with no rows until the first rebuild.
        MutableStateFlow createStateFlow = SharedFlowKt.createStateFlow(new WidgetListState(emptyList));
        this.widgetItemsState = createStateFlow;
        this.widgetItemsFlow = new GeozoneStateLiveData(createStateFlow);
        this.widgetsFlow = this.widgetItemsFlow;
        this.navigateToWidgetSettings = new E_2(1);
        this.selectedWidgetId = this.navigateToWidgetSettings;
        BuildersKt.launch(Y_2.h(this), null, new WidgetDevicesLoader(this, null), 3);
        this.widgetIds = emptyList;
    }

    @Override
    public final void checkAppState() {
        super.checkAppState();
        this.widgetIds = WidgetUpdater.collectWidgetIds(getAppContext());
        List list = this.widgetRepository.getWidgetDevices().getList();
        List<Integer> list2 = this.widgetIds;
        // Sized to the id count, because the loop adds exactly one row per id.
        ArrayList arrayList = new ArrayList(CollectionsKt.getCollectionSize(list2));
        int i = 0;
        for (Object obj : list2) {
            int i2 = i + 1;
            String str = null;
            // The counter can only go negative through int overflow, which throws instead of
            // producing a bad title number.
            if (i >= 0) {
                int widgetId = ((Number) obj).intValue();
                Iterator it = list.iterator();
                Object found;
                // A linear search finds the first saved model with this widget id. An id with no
                // saved model gives a null device name, but its row still appears.
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                    if (((SavedWidgetModel) found).getWidgetId() == widgetId) {
                        break;
                    }
                }
                SavedWidgetModel savedWidgetModel = (SavedWidgetModel) found;
                // Titles are numbered by position starting at 1, not by widget id; for example,
                // ids [17, 42] give rows titled with 1 and 2.
                String string = getAppContext().getString(R.string.widget_item_title, Integer.valueOf(i2));
                Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                if (savedWidgetModel != null) {
                    str = savedWidgetModel.getDeviceName();
                }
                arrayList.add(new WidgetListItem(string, str, widgetId));
                i = i2;
            } else {
                IndexUtils.throwIndexOverflow();
                throw null;
            }
        }
        // An empty id list yields EmptyWidgetListState; otherwise every id yields a row, whether
        // or not it matched a saved model.
        StatusLevel statusLevel = arrayList.isEmpty() ? EmptyWidgetListState.INSTANCE : new WidgetListState(arrayList);
        MutableStateFlow mutableStateFlow = this.widgetItemsState;
        mutableStateFlow.getClass();
        mutableStateFlow.update(null, statusLevel);
    }

    /** A widget of the list was tapped: its settings open. */
    public final void onWidgetClick(int widgetId) {
        this.navigateToWidgetSettings.k(Integer.valueOf(widgetId));
    }

    /**
     * The user's devices arrived: the widget list is rebuilt (names of the devices the widgets
     * show) and loading ends.
     */
    public final void handleDevices(Object devices) {
        // Loading is marked finished before the rebuild, so it has already ended even if
        // checkAppState throws.
        this.loadingStatus.k(Boolean.FALSE);
        checkAppState();
    }
}
