package app.devicesettings;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.device.convert.DeviceDataUtils;
import app.usecase.DeviceEventsUseCase;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomNavigationModel;

/**
 * callback and defaultAction hand on to the screen's onFailure and onUpdate, and do nothing while
 * those are unset. scope must be set before loadSettings or updateItems runs.
 */
public final class DeviceCoreSettingsManager {
    public kotlinx.coroutines.CoroutineScope scope;
    public List cachedList;
    public DeviceCoreSettingsCustomNavigationModel dataModel;
    public final DeviceEventsUseCase dataSource;
    public int counter;
    public final DeviceEventsUseCase otherDataSource;
    public U4.l_2 callback;
    public U4.a_2 defaultAction;
    public ArrayList listItems;
    public final androidx.lifecycle.E_2 liveState = new androidx.lifecycle.E_2(0);
    /** The screen models as the screens observe them (liveState). */
    public final androidx.lifecycle.E_2 settingsState = liveState;
    /** The screen's failure handler; load failures reach it after liveState got EmptyState. */
    public kotlin.jvm.functions.Function1 onFailure;
    /** The screen's update callback, told when the settings were applied. */
    public kotlin.jvm.functions.Function1 onUpdate;
    /** The section of the device's core settings this manager loads. */
    public int sectionId;
    /** The navigation model the screen set this manager up with. */
    public DeviceCoreSettingsCustomNavigationModel model;

    public DeviceCoreSettingsManager(DeviceEventsUseCase deviceEventsUseCase, DeviceEventsUseCase deviceEventsUseCase2) {
        this.dataSource = deviceEventsUseCase;
        this.otherDataSource = deviceEventsUseCase2;
        // An apply's failure goes to the screen's failure handler; its success loads the section
        // again (the screens then show the saved values) and tells the screen (onUpdate).
        this.callback = failure -> this.onFailure == null ? kotlin.Unit.INSTANCE : this.onFailure.invoke(failure);
        this.defaultAction = () -> {
            if (this.dataModel != null) {
                loadSettings(this.dataModel);
            }
            return this.onUpdate == null ? kotlin.Unit.INSTANCE : this.onUpdate.invoke(null);
        };
        this.listItems = new ArrayList<>();
    }

    /**
     * Failure of the settings load: the screen gets EmptyState (its error state and a retry).
     */
    public final kotlin.jvm.functions.Function1 handleFailure = failure -> {
        this.liveState.k(app.device.EmptyState.INSTANCE);
        if (this.onFailure != null) {
            this.onFailure.invoke(failure);
        }
        return kotlin.Unit.INSTANCE;
    };

    /**
     * The loaded screen (a ScreenModel). listItems is replaced only for a CoreSettingsScreenModel;
     * every model goes to liveState.
     */
    public final void handleCoreSettingsScreen(Object model) {
        if (model instanceof app.device.CoreSettingsScreenModel) {
            this.listItems = new ArrayList(((app.device.CoreSettingsScreenModel) model).views);
        }
        this.liveState.k(model);
    }

    /** Loads the settings of the screen's navigation model (it becomes this manager's dataModel). */
    public final void load(DeviceCoreSettingsCustomNavigationModel navigationModel) {
        this.dataModel = navigationModel;
        loadSettings(navigationModel);
    }

    public final void loadSettings(DeviceCoreSettingsCustomNavigationModel deviceCoreSettingsCustomNavigationModel) {
        kotlinx.coroutines.CoroutineScope currentScope = this.scope;
        if (currentScope == null) {
            V4.i_2.m("scope");
            currentScope = null;
        }
        f5.w_2.p(currentScope, null, new CoreSettingsScreenCoroutine(this, deviceCoreSettingsCustomNavigationModel, null), 3);
    }

    /**
     * Does nothing while dataModel is null. Otherwise it diffs listItems against the new list,
     * merges any extra entries into the same map, and launches the apply coroutine with it.
     */
    public final void updateItems(ArrayList arrayList, List list) {
        V4.i_2.g("list", arrayList);
        timber.log.Timber.tag("DeviceCoreSettingsManager");
        arrayList.size();
        if (list != null) {
            list.size();
        }
        DeviceCoreSettingsCustomNavigationModel deviceCoreSettingsCustomNavigationModel = this.dataModel;
        if (deviceCoreSettingsCustomNavigationModel != null) {
            LinkedHashMap linkedHashMap = DeviceDataUtils.diffFormData(this.listItems, arrayList, true);
            if (list != null) {
                DeviceDataUtils.fillDataMap(list, linkedHashMap, NoOpCallbacks.noOpRequest);
            }
            kotlinx.coroutines.CoroutineScope currentScope = this.scope;
            if (currentScope == null) {
                V4.i_2.m("scope");
                currentScope = null;
            }
            f5.w_2.p(currentScope, null, new ApplyCoreSettingsCoroutine(this, deviceCoreSettingsCustomNavigationModel, linkedHashMap, list, null), 3);
        }
    }

    /** The items as loaded (listItems), to diff the screen's edits against. */
    @SuppressWarnings("unchecked")
    public final java.util.List<app.device.BaseSelector> getCurrentItems() {
        return this.listItems;
    }
}
