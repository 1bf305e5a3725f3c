/*
 * Holds the device push notification settings screen state. loadSettings launches
 * FetchNotificationSettingsSuspend. handleNotificationSettings stores the loaded settings as both
 * the saved and the pending copy and publishes rows from buildItems. onSwitchChange edits either
 * the device-wide flag or the pending copy and shows the change button while anything differs.
 * syncChanges, run on save and on reconnect, launches an enable request when the flag differs and
 * a settings update when the lists differ. View state and rows are exposed through the i5.o
 * wrappers viewState and items.
 */
package app.devicepush;

import app.device.NotificationsGroupModel;
import app.device.NotificationsGroupWrapperModel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.E_2;
import androidx.lifecycle.Y_2;

import java.util.ArrayList;
import java.util.List;

import app.dialog.BaseViewModel;

import app.device.event.DeviceEvent;

import app.support.ConfigStore;

import app.usecase.DeviceEventsUseCase;
import app.usecase.UseCaseProvider;

import kotlin.collections.CollectionsKt;
import ua.branoto.auto.App;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;

public final class DevicePushNotificationsSetupViewModel extends BaseViewModel {
    public final DeviceEventsUseCase getSettingsUseCase;
    /**
     * The first use case also supplies the api for the enable use case. The second is what
     * getSettingsRepository returns for the update step.
     */
    public final DeviceEventsUseCase updateSettingsUseCase;
    public final UseCaseProvider toggleUseCase;
    public final E_2 mutableEvents;

    public final E_2 events;

    public final i5.w_2 mutableViewState;

    public final i5.o viewState;

    public final i5.w_2 mutableItems;

    public final i5.o items;
    public DeviceDataModel device;
    /**
     * parentGroupId 0 means the top level, where buildItems adds the device-wide row and groups
     * become navigation rows. Any other value marks non-group rows as group items.
     */
    public long parentGroupId;
    public boolean notificationsEnabled;
    /**
     * savedNotificationsEnabled is the last loaded or confirmed device-wide flag;
     * notificationsEnabled is the edited one. Both start true.
     */
    public boolean savedNotificationsEnabled;
    public boolean isEditable;
    /**
     * Set when the network comes back, just before syncChanges runs.
     */
    public boolean needsSync;

    public final ArrayList currentSettings;
    /**
     * currentSettings holds the settings as loaded and pendingSettings the edited copy. The change
     * button and syncChanges both compare the two lists.
     */
    public final ArrayList<NotificationsGroupModel> pendingSettings;
    public final ArrayList deviceNotifications;

    public final SettingsActionsLambda itemEventHandler;

    public DevicePushNotificationsSetupViewModel(DeviceEventsUseCase deviceEventsUseCase, DeviceEventsUseCase deviceEventsUseCase2, UseCaseProvider useCaseProvider, ConfigStore configStore, ConfigStore secondConfigStore, Application application) {
        super(application, configStore, secondConfigStore, null, null, 24);
        this.getSettingsUseCase = deviceEventsUseCase;
        this.updateSettingsUseCase = deviceEventsUseCase2;
        this.toggleUseCase = useCaseProvider;
        this.mutableEvents = new E_2(1);
        this.events = this.mutableEvents;
        // Starts in loading with the button hidden: mask 2 keeps loading true and forces the
        // button to false.
        this.mutableViewState = i5.s_2.b(new DeviceNotificationSettingsUiState(2, true, false));
        this.viewState = new i5.o(this.mutableViewState);
        this.mutableItems = i5.s_2.b(CollectionsKt.emptyList());
        this.items = new i5.o(this.mutableItems);
        // With -1, buildItems treats the screen as not the top level until parentGroupId is set.
        this.parentGroupId = -1L;
        this.savedNotificationsEnabled = true;
        this.notificationsEnabled = true;
        this.currentSettings = new ArrayList();
        this.pendingSettings = new ArrayList();
        this.deviceNotifications = new ArrayList();
        this.itemEventHandler = new SettingsActionsLambda(0, this);
    }

    @Override
    public final U4.a_2 getDefaultProvider() {
        return this.itemEventHandler::invoke;
    }

    @Override
    public final void handleFailure(DeviceEvent failure) {
        V4.i_2.g("failure", failure);
        super.handleFailure(failure);
        // Mask 3 clears both flags, so after a failure the progress and the change button are
        // hidden.
        DeviceNotificationSettingsUiState deviceNotificationSettingsUiState = new DeviceNotificationSettingsUiState(3, false, false);
        this.mutableViewState.i(null, deviceNotificationSettingsUiState);
    }

    @Override
    public final void onNetworkStateChanged(boolean isConnected) {
        // On reconnect, syncChanges sends only what differs from the saved state. Losing the
        // connection just fires connectionLostEvent with null.
        if (isConnected) {
            this.needsSync = true;
            syncChanges();
        } else {
            connectionLostEvent.k(null);
        }
    }

    public final void loadSettings() {
        f5.w_2.p(Y_2.h(this), null, new FetchNotificationSettingsSuspend(this, null), 3);
    }

    public final ArrayList buildItems(List list, boolean allEnabled) {
        ArrayList arrayList = new ArrayList();
        // Only at the top level does the list start with the device-wide row: id -999, type 4,
        // carrying allEnabled, followed by a divider. Its name is a string resource formatted with
        // the device name. A missing device ends in V4.i_2.m and a throw.
        if (this.parentGroupId == 0L) {
            Context context = (App) V();
            DeviceDataModel deviceDataModel = this.device;
            if (deviceDataModel == null) {
                V4.i_2.m("device");
                throw null;
            }
            String string = context.getString(2132018099, deviceDataModel.getName());
            V4.i_2.f("getString(...)", string);
            arrayList.add(new PushSettingViewState(-999L, string, 4, false, false, this.isEditable, allEnabled));
            arrayList.add(new PushSettingDividerItem());
        }
        int size = list.size();
        for (int index = 0; index < size; index++) {
            NotificationsGroupModel notificationsGroupModel = (NotificationsGroupModel) list.get(index);
            NotificationsGroupModel notificationsGroupModel2 = (NotificationsGroupModel) list.get(index);
            // Item type: 1 first, 2 middle, 3 last item of a group, 4 standalone item.
            int itemType;
            // Groups are always standalone, and so is a non-group setting whose groupId no other
            // entry shares. Otherwise the setting is first at index 0 or after a group, last at
            // the end or before a group, and middle in between. Only the neighbours' isGroup is
            // tested, not their groupId. Example [G, A, B, C], with A to C sharing a groupId: G
            // gets 4, A 1, B 2 and C 3.
            if (!notificationsGroupModel2.isGroup) {
                ArrayList sameGroup = new ArrayList();
                for (Object obj : list) {
                    if (((NotificationsGroupModel) obj).groupId == notificationsGroupModel2.groupId) {
                        sameGroup.add(obj);
                    }
                }
                if (sameGroup.size() != 1) {
                    if (index != 0 && !((NotificationsGroupModel) list.get(index - 1)).isGroup) {
                        if (index != CollectionsKt.getLastIndex(list) && !((NotificationsGroupModel) list.get(index + 1)).isGroup) {
                            itemType = 2;
                        } else {
                            itemType = 3;
                        }
                    } else {
                        itemType = 1;
                    }
                } else {
                    itemType = 4;
                }
            } else {
                itemType = 4;
            }
            boolean isGroup = notificationsGroupModel.isGroup;
            // Rows keep the model id so that onSwitchChange can match pending entries by item.id.
            arrayList.add(new PushSettingViewState(notificationsGroupModel.id, notificationsGroupModel.name, itemType, !isGroup && this.parentGroupId != 0L, isGroup && this.parentGroupId == 0L, this.isEditable, notificationsGroupModel.isEnabled));
            // A divider follows each standalone or last row except the final entry. In the
            // example, G gets a divider and C, being last in the list, does not.
            if ((itemType == 4 || itemType == 3) && index != CollectionsKt.getLastIndex(list)) {
                arrayList.add(new PushSettingDividerItem());
            }
            String description = notificationsGroupModel.description;
            // A non-null description adds a title row after the setting and after its divider.
            if (description != null) {
                arrayList.add(new PushSettingTitleItem(description));
            }
        }
        return arrayList;
    }

    public final void syncChanges() {
        // The two requests are independent. The flag change is launched first, and the settings
        // update is launched as well unless the loaded and pending lists match.
        if (this.savedNotificationsEnabled != this.notificationsEnabled) {
            f5.w_2.p(Y_2.h(this), null, new EnableDeviceNotificationsSuspend(this, this.notificationsEnabled, null), 3);
        }
        if (V4.i_2.b(this.currentSettings, this.pendingSettings)) {
            return;
        }
        f5.w_2.p(Y_2.h(this), null, new UpdateNotificationSettingsSuspend(this, null), 3);
    }

    /** Navigation to a group's own settings screen (the fragment collects it). */
    public final E_2 navigateToGroupEvent = new E_2(1);
    /** Leaving with unsaved changes: the fragment shows its dialog. */
    public final E_2 unsavedChangesEvent = new E_2(1);
    /** Fired instead of saving while a sync is pending (the network came back during editing). */
    public final E_2 needsSyncEvents = new E_2(1);
    /**
     * Created on first request from getSettingsUseCase.api and reused afterwards.
     */
    private NotificationsUseCase enableDeviceNotificationsUseCase;

    /** The enable/disable request of the device's notifications (EnableDeviceNotificationsSuspend). */
    public final NotificationsUseCase getEnableDeviceNotificationsUseCase() {
        if (this.enableDeviceNotificationsUseCase == null) {
            this.enableDeviceNotificationsUseCase = new NotificationsUseCase(this.getSettingsUseCase.api);
        }
        return this.enableDeviceNotificationsUseCase;
    }

    /** The enable request went through: the sent flag is now the saved one. */
    public final void handleEnableNotifications(Object result) {
        // Confirms the edited flag as saved. Mask 0 keeps the passed false values, so loading and
        // the button are both cleared.
        this.savedNotificationsEnabled = this.notificationsEnabled;
        this.mutableViewState.i(null, new DeviceNotificationSettingsUiState(0, false, false));
    }

    /**
     * The loaded group: its flags and settings become both the saved and the pending state, and the
     * rows are built from them.
     */
    public final void handleNotificationSettings(NotificationsGroupWrapperModel model) {
        this.notificationsEnabled = model.isEnabled;
        this.savedNotificationsEnabled = model.isEnabled;
        this.isEditable = model.isDetailsEditAvailable;
        this.currentSettings.clear();
        this.currentSettings.addAll(model.settings);
        this.pendingSettings.clear();
        // Both lists now have the same contents, so the button stays hidden and syncChanges has
        // nothing to send until an edit is made.
        this.pendingSettings.addAll(model.settings);
        // The device-wide row, when present, carries model.isEnabled.
        this.mutableItems.i(null, buildItems(model.settings, model.isEnabled));
        this.mutableViewState.i(null, new DeviceNotificationSettingsUiState(0, false, false));
    }

    /** The screen's view state under the name the update step sets its loading state by. */
    public final i5.w_2 getMutableLoading() {
        return this.mutableViewState;
    }

    /** Where the edited settings are sent (UpdateNotificationSettingsSuspend). */
    public final DeviceEventsUseCase getSettingsRepository() {
        return this.updateSettingsUseCase;
    }

    /** True while the device-wide enable flag differs from the saved one. */
    public final boolean isNotificationsChanged() {
        return this.savedNotificationsEnabled != this.notificationsEnabled;
    }

    /** The change button: sends what differs from the saved settings. */
    public final void onSaveClick() {
        syncChanges();
    }

    /**
     * A row's switch: the device-wide row (id -999) sets the enable flag, any other row the pending
     * copy of its setting. The change button shows while anything differs from what was loaded.
     */
    public final void onSwitchChange(PushSettingViewState item, boolean checked) {
        if (item.id == -999L) {
            this.notificationsEnabled = checked;
        } else {
            for (int i = 0; i < this.pendingSettings.size(); i++) {
                NotificationsGroupModel model = this.pendingSettings.get(i);
                if (model.id == item.id) {
                    // Every pending entry with the row's id is replaced through withEnabled; an id
                    // with no match changes nothing.
                    this.pendingSettings.set(i, NotificationsGroupModel.withEnabled(model, checked));
                }
            }
        }
        // Example: after loading with the flag true, switching the device row off gives changed
        // true. Switching it back on gives false, since both the flags and the lists match again.
        boolean changed = this.savedNotificationsEnabled != this.notificationsEnabled || !this.currentSettings.equals(this.pendingSettings);
        // Only the view state is published; mutableItems keeps its rows.
        this.mutableViewState.i(null, new DeviceNotificationSettingsUiState(0, false, changed));
    }
}
