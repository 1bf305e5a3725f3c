/*
 * Builds the option lists for one widget's data selection and saves the widget back to storage.
 * loadButtons and loadIndicators each read the saved widget's current choice for position
 * buttonIndex. Each builds one DeviceListItem per option, flagging the matching ones, and
 * publishes the list as a new WidgetDevicesUiState on mutableButtons, which buttons is built over.
 * onStartLoading writes savedWidget into the stored widget list, replacing the entry with the same
 * widgetId or appending it.
 */
package app.widgetdata;

import V4.Intrinsics;

import collections.CollectionUtils;
import collections.CollectionsKt;
import collections.EntryIterator;
import collections.IndexUtils;

import kotlin.enums.EnumEntries;

import android.app.Application;

import app.support.ConfigStore;
import app.di.ComponentHolder;
import app.device.DeviceInfoModel;
import app.dialog.DevicesViewModel;
import app.widget.devices.DeviceListItem;
import app.widget.devices.WidgetDevicesUiState;
import app.widget2.WidgetButton;
import app.devices.widget.DeviceWidgetStore;

import distinct.GeozoneStateLiveData;
import distinct.MutableStateFlow;
import distinct.SharedFlowKt;

import app.usecase.DeviceEventsUseCase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import ua.branoto.auto.domain.model.response.device.DeviceIndicatorModel;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.settings.widget.SavedWidgetModel;
import ua.branoto.auto.presentation.features.settings.widget.WidgetButtonSettingsModel;
import ua.branoto.auto.presentation.features.settings.widget.WidgetModelWrapper;

public final class WidgetSelectDataViewModel extends DevicesViewModel {
    /**
     * Must be non-null before loadIndicators runs; its state.indicators supplies the options
     * listed there.
     */
    public DeviceInfoModel indicatorState;
    public final GeozoneStateLiveData buttons;
    /**
     * Picks which entry of the saved widget is read: 0 reads button1, and any other value,
     * including the starting -1, reads button2. It is also the key looked up in the icons map.
     */
    public int buttonIndex;
    /** What the widget shows, from the screen's arguments: 0 the device data, otherwise its buttons. */
    public int dataType;
    public DeviceDataModel data;
    public final DeviceEventsUseCase deviceRepository;
    public int dataIndex;
    public final DeviceWidgetStore devicesRepository;
    public final MutableStateFlow mutableButtons;
    /**
     * When null, onStartLoading does nothing, and both load methods use null as the current
     * choice.
     */
    public SavedWidgetModel savedWidget;
    public final DeviceWidgetStore saveWidgetUseCase;
    public int widgetId;
    public final ComponentHolder widgetRepository;

    @Override
    public final void onStartLoading() {
        if (this.savedWidget == null) {
            return;
        }
        ArrayList list = CollectionUtils.e0((Collection) this.devicesRepository.getWidgetDevices().getList());
        Iterator it = list.iterator();
        // Linear search for the first stored widget whose id equals widgetId; i ends as that
        // index, or -1 if none matches.
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (((SavedWidgetModel) it.next()).getWidgetId() == this.widgetId) {
                break;
            } else {
                i++;
            }
        }
        SavedWidgetModel widgetModel = this.savedWidget;
        Intrinsics.d(widgetModel);
        // Example: with stored ids [5, 7], widgetId 7 replaces the second entry in place; widgetId
        // 9 is not found, and the list grows to three entries. If an id repeats, only its first
        // entry is replaced.
        if (i == -1) {
            list.add(widgetModel);
        } else {
            list.set(i, widgetModel);
        }
        if (this.savedWidget != null) {
            // The whole list, not just this widget, is written back as one WidgetModelWrapper.
            this.saveWidgetUseCase.setWidgetDevices(new WidgetModelWrapper(list));
        }
    }

    public final void loadButtons() {
        String button2;
        if (this.buttonIndex == 0) {
            SavedWidgetModel widgetModel = this.savedWidget;
            WidgetButtonSettingsModel widgetButtonSettingsModelDM = widgetModel != null ? widgetModel.getButtons() : null;
            button2 = widgetButtonSettingsModelDM != null ? widgetButtonSettingsModelDM.getButton1() : null;
        } else {
            SavedWidgetModel widgetModel2 = this.savedWidget;
            WidgetButtonSettingsModel widgetButtonSettingsModelDM2 = widgetModel2 != null ? widgetModel2.getButtons() : null;
            button2 = widgetButtonSettingsModelDM2 != null ? widgetButtonSettingsModelDM2.getButton2() : null;
        }
        // Options follow WidgetButton's declaration order. Each label is the string for labelRes,
        // and an item is flagged when its key equals the stored key.
        EnumEntries entries = WidgetButton.entries;
        ArrayList arrayList = new ArrayList(CollectionsKt.H(entries));
        EntryIterator entryIterator = new EntryIterator(0, entries);
        while (entryIterator.hasNext()) {
            WidgetButton widgetButton = (WidgetButton) entryIterator.next();
            String strKey = widgetButton.key;
            String strString = V().getString(widgetButton.labelRes);
            Intrinsics.f("getString(...)", strString);
            arrayList.add(new DeviceListItem(strKey, strString, Intrinsics.b(button2, widgetButton.key)));
        }
        WidgetDevicesUiState uiState = new WidgetDevicesUiState(arrayList);
        MutableStateFlow mutableStateFlow = this.mutableButtons;
        mutableStateFlow.getClass();
        mutableStateFlow.i(null, uiState);
    }

    public final void loadIndicators() {
        String name;
        DeviceIndicatorModel deviceIndicatorModel;
        SavedWidgetModel widgetModel = this.savedWidget;
        Map<Integer, DeviceIndicatorModel> map = widgetModel != null ? widgetModel.getIcons() : null;
        DeviceInfoModel deviceInfoModel = this.indicatorState;
        Intrinsics.d(deviceInfoModel);
        Iterable indicators = (Iterable) deviceInfoModel.state.indicators;
        ArrayList arrayList = new ArrayList(CollectionsKt.H(indicators));
        Iterator it = indicators.iterator();
        int i = 0;
        while (it.hasNext()) {
            int i2 = i + 1;
            // i only guards against the item count overflowing int; once it goes negative,
            // IndexUtils.G is called and the throw null ends the method.
            if (i < 0) {
                IndexUtils.G();
                throw null;
            }
            DeviceIndicatorModel deviceIndicatorModel2 = (DeviceIndicatorModel) it.next();
            String name2 = deviceIndicatorModel2.getName();
            String hint = deviceIndicatorModel2.getHint();
            if (hint == null) {
                hint = "";
            }
            // The chosen name is null when there is no saved widget, when icons has no entry for
            // buttonIndex, or when that entry has no name.
            if (map == null || (deviceIndicatorModel = map.get(Integer.valueOf(this.buttonIndex))) == null || (name = deviceIndicatorModel.getName()) == null) {
                name = null;
            }
            // Example: icons {0: indicator named "speed"} with buttonIndex 0 flags the item named
            // "speed"; with buttonIndex 1 the lookup finds nothing and no name is chosen.
            arrayList.add(new DeviceListItem(name2, hint, Intrinsics.b(name, deviceIndicatorModel2.getName())));
            i = i2;
        }
        WidgetDevicesUiState uiState = new WidgetDevicesUiState(arrayList);
        MutableStateFlow mutableStateFlow = this.mutableButtons;
        mutableStateFlow.getClass();
        mutableStateFlow.i(null, uiState);
    }

    public WidgetSelectDataViewModel(Application application, ConfigStore configStore, ConfigStore otherConfigStore, ComponentHolder widgetRepository, DeviceWidgetStore saveWidgetUseCase, DeviceWidgetStore devicesRepository, DeviceEventsUseCase deviceRepository) {
        super(application, configStore, otherConfigStore, null, null, 24);
        this.widgetRepository = widgetRepository;
        this.saveWidgetUseCase = saveWidgetUseCase;
        this.devicesRepository = devicesRepository;
        this.deviceRepository = deviceRepository;
        // Starts from a WidgetDevicesUiState built with no arguments; buttons is created over this
        // same flow.
        this.mutableButtons = SharedFlowKt.b(new WidgetDevicesUiState());
        this.buttons = new GeozoneStateLiveData(this.mutableButtons);
        // All three start at -1. While widgetId is still -1, onStartLoading matches only a stored
        // widget whose id is -1, and otherwise appends.
        this.widgetId = -1;
        this.buttonIndex = -1;
        this.dataIndex = -1;
    }

    /** The store of saved widgets (the same store as devicesRepository). */
    public final DeviceWidgetStore getWidgetStorage() {
        return this.devicesRepository;
    }

    /** The widget's device: another name for data. */
    public final DeviceDataModel getDevice() {
        return this.data;
    }

    public final void setDevice(DeviceDataModel device) {
        this.data = device;
    }

    /** Loads the device's identifier (or its buttons for a non-zero dataIndex). */
    public final Object loadDeviceIdentifier(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Hands the work to loadWidgetDeviceIdentifier with this view model and the caller's
        // continuation, and returns its result unchanged.
        return LoadDeviceIdentifierCoroutineKt.loadWidgetDeviceIdentifier(this, continuation);
    }
}
