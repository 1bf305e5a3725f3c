/*
 * Backs the widget settings screen by keeping the devices offered for home-screen widgets. The
 * list arrives through ScreenEventHandler kind 0, already filtered to type 1. publishWidgetState
 * combines it with savedWidgets and selectedWidgetId into a list state that marks the device saved
 * for the selected widget. That state goes into widgetsState, which observers read through
 * widgetsFlow. An init job loads data when the view model is created and again on each loadDevices
 * call.
 */
package app.widget.devices;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import app.support.ConfigStore;
import app.devices.widget.DeviceWidgetStore;
import app.di.ComponentHolder;
import app.dialog.BaseViewModel;
import app.widget.prefs.WidgetDeviceReader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collections.CollectionsKt__IterablesKt;
import collections.EmptyList;
import V4.Intrinsics;
import app.coroutines.BuildersKt;
import distinct.ReadonlyStateFlow;
import distinct.StateFlowImpl;
import distinct.StateFlowKt;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.settings.widget.SavedWidgetModel;

public final class WidgetSettingsViewModel extends BaseViewModel {
    public final DeviceWidgetStore deviceStore;
    public List selectedDevices;
    public final DeviceWidgetStore savedWidgets;
    public final ComponentHolder settingsStore;
    /**
     * Null until the first device list arrives; publishWidgetState returns early while it is null.
     */
    public ArrayList devices;
    /**
     * Starts at -1. publishWidgetState compares each saved widget's id with this value.
     */
    public int selectedWidgetId;
    /** Ids of the widgets placed on the home screen, read when the screen opens. */
    public List widgetIds;
    /**
     * Read-only view for observers over widgetsState, which is the only writable source.
     */
    public final ReadonlyStateFlow widgetsFlow;
    public final StateFlowImpl widgetsState;

    public WidgetSettingsViewModel(Application application, ConfigStore configStore, ConfigStore configStore2, ComponentHolder componentHolder, DeviceWidgetStore deviceWidgetStore, DeviceWidgetStore deviceWidgetStore2) {
        super(application, configStore, configStore2, null, null, 24);
        this.settingsStore = componentHolder;
        this.deviceStore = deviceWidgetStore;
        this.savedWidgets = deviceWidgetStore2;
        // widgetsState must be created before widgetsFlow wraps it; in the other order the wrapper
        // would hold null.
        this.widgetsState = StateFlowKt.b(new WidgetDevicesUiState());
        this.widgetsFlow = new ReadonlyStateFlow(this.widgetsState);
        this.selectedWidgetId = -1;
        this.widgetIds = app.widget2.WidgetUpdater.collectWidgetIds(getAppContext());
        // Loading begins from the constructor, so data is requested as soon as the view model
        // exists.
        BuildersKt.p(ViewModelKt.getViewModelScope(this), null, new WidgetSettingsInitJob(this, null), 3);
        // Starts empty and is replaced on each onRefresh.
        this.selectedDevices = EmptyList.m;
    }

    /** Closes the screen (after a device was chosen and saved). */
    public final void close() {
        this.closeEvents.k(null);
    }

    /** Loads the device list again (the device picker calls this when it opens). */
    public final void loadDevices() {
        BuildersKt.p(ViewModelKt.getViewModelScope(this), null, new WidgetSettingsInitJob(this, null), 3);
    }

    public final void publishWidgetState()
    {
        Object obj;
        // Finds the first saved widget whose id equals selectedWidgetId; if none matches,
        // savedWidgetModel stays null.
        Iterator it = ((Iterable) this.savedWidgets.getWidgetDevices().getList()).iterator();
        while (true)
        {
            if (it.hasNext())
            {
                obj = it.next();
                if (((SavedWidgetModel) obj).getWidgetId() == this.selectedWidgetId)
                {
                    break;
                }
            } else
            {
                obj = null;
                break;
            }
        }
        SavedWidgetModel savedWidgetModel = (SavedWidgetModel)obj;
        // With no devices yet, the method stops before building, and the previous state stays in
        // widgetsState.
        if (this.devices == null)
        {
            return;
        }
        ArrayList arrayList1 = new ArrayList(CollectionsKt__IterablesKt.H(this.devices));
        DeviceDataModel deviceDataModel;
        // Each device becomes an item with its id, its name and a flag from comparing the saved
        // widget's device id with the device's id. For example, saved device A with devices A and
        // B gives flags true and false. Without a saved widget, the comparison is made against
        // null.
        for (Iterator iterator1 = this.devices.iterator(); iterator1.hasNext(); arrayList1.add(
                new DeviceListItem(deviceDataModel.getId(), deviceDataModel.getName(),
                        Intrinsics.b(savedWidgetModel == null ? null : savedWidgetModel.getDeviceId(), deviceDataModel.getId()))))
        {
            deviceDataModel = (DeviceDataModel)iterator1.next();
        }

        // The new state replaces the previous one in widgetsState in a single step.
        WidgetDevicesUiState widgetdevicesuistate = new WidgetDevicesUiState(arrayList1);
        StateFlowImpl mutablestateflow = widgetsState;
        mutablestateflow.getClass();
        mutablestateflow.i(null, widgetdevicesuistate);
    }

    @Override
    public final void onRefresh()
    {
        super.onRefresh();
        // After the base refresh, selectedDevices is reloaded through WidgetDeviceReader.read
        // using the application context.
        selectedDevices = WidgetDeviceReader.read(getAppContext());
    }
}
