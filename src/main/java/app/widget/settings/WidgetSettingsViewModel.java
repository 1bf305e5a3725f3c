/*
 * View model of the widget settings screen. It keeps the screen texts, the icon rows and the
 * button rows in separate state holders, each also wrapped for observation, plus three event
 * holders for icon clicks and the two button choices. Each update looks up the saved widget by id
 * in the repository's current widget list and rebuilds state from it. checkAppState refreshes the
 * device name for selectedWidgetId, while updateIcons and updateButtons rebuild the row lists for
 * a given id and layout. A missing widget still yields rows, but each row's second text is null.
 */
package app.widget.settings;

import android.app.Application;

import androidx.lifecycle.E_2;

import app.dialog.BaseViewModel;
import app.support.ConfigStore;
import app.devices.widget.DeviceWidgetStore;
import app.ui.widget.WidgetListItem;
import app.widget2.WidgetButtonType;
import app.widget2.WidgetLayoutType;
import app.widget2.WidgetUpdater;

import distinct.GeozoneStateLiveData;

import distinct.w_2;

import V4.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import ua.branoto.auto.R;
import ua.branoto.auto.domain.model.response.device.DeviceIndicatorModel;
import ua.branoto.auto.presentation.features.settings.widget.SavedWidgetModel;
import ua.branoto.auto.presentation.features.settings.widget.WidgetButtonSettingsModel;

public final class WidgetSettingsViewModel extends BaseViewModel {
    public final DeviceWidgetStore widgetRepository;
    /**
     * Starts at -1 and is read by checkAppState and by the selection callbacks. Until it holds the
     * id of a saved widget, both find no match and change nothing.
     */
    public int selectedWidgetId;
    public final w_2 uiState;
    public final GeozoneStateLiveData uiStateFlow;
    public final E_2 iconClicks;
    public final w_2 iconItems;
    public final GeozoneStateLiveData iconItemsFlow;
    public final w_2 buttonItems;
    public final GeozoneStateLiveData buttonItemsFlow;
    public final E_2 button1Events;
    public final E_2 button2Events;

    public WidgetSettingsViewModel(Application application, ConfigStore configStore, ConfigStore configStore2, DeviceWidgetStore deviceWidgetStore) {
        super(application, configStore, configStore2, null, null, 24);
        this.widgetRepository = deviceWidgetStore;
        this.iconClicks = new E_2(1);
        this.button1Events = new E_2(1);
        this.button2Events = new E_2(1);
        // All three holders start from neutral values: an all-empty UI state and EmptyState for
        // both lists, so the list sections stay hidden until an ItemsState arrives.
        w_2 state = i5.s_2.b(new WidgetSettingsUiState("", "", ""));
        this.uiState = state;
        this.uiStateFlow = new GeozoneStateLiveData(state);
        EmptyState emptyState = EmptyState.INSTANCE;
        w_2 icons = i5.s_2.b(emptyState);
        this.iconItems = icons;
        this.iconItemsFlow = new GeozoneStateLiveData(icons);
        w_2 buttons = i5.s_2.b(emptyState);
        this.buttonItems = buttons;
        this.buttonItemsFlow = new GeozoneStateLiveData(buttons);
        this.selectedWidgetId = -1;
    }

    @Override
    public final void checkAppState() {
        super.checkAppState();
        WidgetUpdater.update(V());
        Iterator it = ((Iterable) this.widgetRepository.getWidgetDevices().getList()).iterator();
        Object obj2 = null;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((SavedWidgetModel) next).getWidgetId() == this.selectedWidgetId) {
                    obj2 = next;
                    break;
                }
            } else {
                break;
            }
        }
        SavedWidgetModel savedWidgetModel = (SavedWidgetModel) obj2;
        if (savedWidgetModel != null) {
            w_2 mutableStateFlow;
            Object value2;
            // Repeats until g returns true. Each pass builds the new state from the freshly read
            // value, changing only deviceName, so button1 and button2 come from the latest state
            // rather than an older one.
            do {
                mutableStateFlow = this.uiState;
                value2 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.g(value2, new WidgetSettingsUiState(savedWidgetModel.getDeviceName(), ((WidgetSettingsUiState) value2).button1, ((WidgetSettingsUiState) value2).button2)));
        }
    }

    public final void updateButtons(int i, WidgetLayoutType widgetLayoutType) {
        Iterator it = ((Iterable) this.widgetRepository.getWidgetDevices().getList()).iterator();
        Object obj2 = null;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((SavedWidgetModel) next).getWidgetId() == i) {
                    obj2 = next;
                    break;
                }
            } else {
                break;
            }
        }
        SavedWidgetModel savedWidgetModel = (SavedWidgetModel) obj2;
        // The SMALL_MIXED layout has one configurable button and every other layout has two. For
        // example, a medium layout yields rows for button 1 and button 2.
        int count = widgetLayoutType == WidgetLayoutType.SMALL_MIXED ? 1 : 2;
        ArrayList itemsList = new ArrayList(count);
        for (int i2 = 0; i2 < count; i2++) {
            // Subtitles number slots from 1, so index 0 is formatted with 1.
            String title = V().getString(R.string.widget_settings_button_subtitle, Integer.valueOf(i2 + 1));
            Iterator iterator = WidgetButtonType.entries.iterator();
            Object found = null;
            while (true) {
                if (iterator.hasNext()) {
                    Object next2 = iterator.next();
                    String key = ((WidgetButtonType) next2).key;
                    WidgetButtonSettingsModel buttons = savedWidgetModel != null ? savedWidgetModel.getButtons() : null;
                    // Slot 0 uses the saved button1 key and slot 1 the button2 key. The target is
                    // null when there is no saved widget or no button settings.
                    String selected = buttons == null ? null : i2 == 0 ? buttons.getButton1() : buttons.getButton2();
                    if (Intrinsics.b(key, selected)) {
                        found = next2;
                        break;
                    }
                } else {
                    break;
                }
            }
            WidgetButtonType widgetButtonType = (WidgetButtonType) found;
            // The row text is the localized label of the matching button type, or null when no
            // type's key matched.
            String str = widgetButtonType != null ? V().getString(widgetButtonType.labelRes) : null;
            Intrinsics.d(title);
            itemsList.add(new WidgetListItem(title, str, i2));
        }
        ItemsState itemsState = new ItemsState(itemsList);
        this.buttonItems.i(null, itemsState);
    }

    public final void updateIcons(int i, WidgetLayoutType widgetLayoutType) {
        Iterator it = ((Iterable) this.widgetRepository.getWidgetDevices().getList()).iterator();
        Object obj2 = null;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((SavedWidgetModel) next).getWidgetId() == i) {
                    obj2 = next;
                    break;
                }
            } else {
                break;
            }
        }
        SavedWidgetModel savedWidgetModel = (SavedWidgetModel) obj2;
        // MEDIUM_INDICATOR shows six icon slots and every other layout three, for example slots 1
        // to 3 for a small layout.
        int count = widgetLayoutType == WidgetLayoutType.MEDIUM_INDICATOR ? 6 : 3;
        ArrayList itemsList = new ArrayList(count);
        for (int i2 = 0; i2 < count; i2++) {
            String title = V().getString(R.string.widget_settings_icon_subtitle, Integer.valueOf(i2 + 1));
            DeviceIndicatorModel deviceIndicatorModel = null;
            Map<Integer, DeviceIndicatorModel> icons;
            if (savedWidgetModel != null && (icons = savedWidgetModel.getIcons()) != null) {
                // Icons are keyed by zero-based slot index, so slot 0 reads key 0. A missing key
                // or a null map leaves the indicator null and the row without a hint.
                deviceIndicatorModel = icons.get(i2);
            }
            String hint = deviceIndicatorModel != null ? deviceIndicatorModel.getHint() : null;
            Intrinsics.d(title);
            itemsList.add(new WidgetListItem(title, hint, i2));
        }
        ItemsState state = new ItemsState(itemsList);
        this.iconItems.i(null, state);
    }
}
