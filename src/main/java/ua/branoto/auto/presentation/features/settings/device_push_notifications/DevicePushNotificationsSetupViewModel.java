/*
 * Builds and saves the push notification settings of a device. loadSettings launches a
 * LoadSettingsJob with this view model, and buildItems turns a list of NotificationType into
 * display rows. buildItems adds a header row when deviceId is 0 and sets each row's position from
 * its group. saveChanges launches a save job for the enabled flag and one for the selected ids,
 * each only when its own check finds a difference. A failure replaces the screen state in
 * itemsFlow; switching notifications on marks hasChanges and saves, and switching them off signals
 * closeEvent.
 */
package ua.branoto.auto.presentation.features.settings.device_push_notifications;

import android.app.Application;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.g0_2;

import cc.BaseAndroidViewModel;

import d7.ViewModelDependencies;

import f7.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import me.LoadSettingsJob;
import me.NotificationDescription;
import me.NotificationDivider;
import me.NotificationItem;
import me.NotificationsScreenState;
import me.SaveEnabledJob;
import me.SaveSelectionJob;

import o6.f1_2;

import pb.NotificationType;

import q9.h_2;
import q9.m_2;
import q9.q_2;

import kotlin.collections.CollectionsKt;

import ua.branoto.auto.App;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.online.R;

import vb.DeviceRepository;
import vb.SettingsRepository;

import zb.Failure;

public final class DevicePushNotificationsSetupViewModel extends BaseAndroidViewModel {

    public final SettingsRepository settingsRepository;
    public final DeviceRepository deviceRepository;
    public final DeviceRepository vehicleRepository;
    public final g0_2 eventLive;
    public final g0_2 eventStatus;
    public final q_2 itemsFlow;
    public final h_2 items;
    public final q_2 stateFlow;
    public final h_2 state;

    public final d1_2 pagingSource;

    public DeviceDataModel device;

    public final ArrayList selectedIds;
    public final ArrayList initialIds;
    public final ArrayList pendingIds;

    public long deviceId;

    public boolean notificationsEnabled;
    public boolean initialEnabled;
    public boolean hasChanges;
    public boolean initialHasChanges;

    public DevicePushNotificationsSetupViewModel(
            Application app,
            ViewModelDependencies dependencies,
            ResourceProvider resources,
            DeviceRepository deviceRepository,
            DeviceRepository vehicleRepository,
            SettingsRepository settingsRepository
    ) {
        // 24 marks the fourth and fifth arguments as taking their default values
        super(app, dependencies, resources, null, null, 24);
        this.settingsRepository = settingsRepository;
        this.deviceRepository = deviceRepository;
        this.vehicleRepository = vehicleRepository;

        eventLive = new g0_2(1);
        eventStatus = eventLive;

        // items carries itemsFlow, which holds a NotificationsScreenState, while state carries
        // stateFlow, which starts as an empty list.
        itemsFlow = m_2.b(new NotificationsScreenState(true, false, 2));
        items = new h_2(itemsFlow);

        stateFlow = m_2.b(CollectionsKt.emptyList());
        this.state = new h_2(stateFlow);

        // -1 is not 0, so until deviceId is set, buildItems adds no header row and passes the
        // non-zero flags.
        deviceId = -1L;
        initialEnabled = true;
        initialHasChanges = true;

        selectedIds = new ArrayList();
        initialIds = new ArrayList();
        pendingIds = new ArrayList();
        pagingSource = new d1_2(10, this);
    }

    @Override
    public final d9.a_2 pagingData() {
        return pagingSource;
    }

    @Override
    public final void handleFailure(Failure failure) {
        k7.a_2.s("failure", failure);
        super.handleFailure(failure);
        // The base class handles the failure first; the screen state is then replaced by one built
        // with false, false, 3 in place of the true, false, 2 it was seeded with.
        itemsFlow.h(new NotificationsScreenState(false, false, 3));
    }

    @Override
    public final void onNotificationsToggled(boolean enabled) {
        // Only switching on saves; switching off signals closeEvent without calling saveChanges.
        if (enabled) {
            hasChanges = true;
            saveChanges();
        } else {
            closeEvent.k(null);
        }
    }

    public final void loadSettings() {
        e3.h_2.O(f1_2.e(this), null, new LoadSettingsJob(this, null), 3);
    }

    /**
     * Rows come in input order: the NotificationItem, then a divider after a row with corners 4 or
     * 3 unless i equals e3.h_2.A(items), then a NotificationDescription if the type has one. For
     * [A standalone, B, C, D in group 7], where that index is 3, A gets 4 and a divider, B gets 1,
     * C gets 2, and D gets 3 with no divider.
     */
    public final ArrayList buildItems(List items, boolean hasChanges) {
        ArrayList result = new ArrayList();

        if (deviceId == 0L) {
            // The header needs the device name, so deviceId 0 requires device to be set; otherwise
            // k7.a_2.z0 is called with "device" and throw null raises a NullPointerException.
            DeviceDataModel device = this.device;
            if (device == null) {
                k7.a_2.z0("device");
                throw null;
            }
            String text = ((App) getApplication()).getString(R.string.setting_notifications_notifications_enabled_for, new Object[]{device.getName()});
            k7.a_2.r("getString(...)", text);
            // The header uses the fixed id -999 and corner 4, and its last flag is the hasChanges
            // argument rather than a per-type value.
            result.add(new NotificationItem(-999L, text, 4, false, false, notificationsEnabled, hasChanges));
            result.add(new NotificationDivider());
        }

        int size = items.size();
        for (int i = 0; i < size; i++) {
            Object obj = items.get(i);
            NotificationType notificationItem = (NotificationType) obj;
            NotificationType currentItem = (NotificationType) items.get(i);

            // Position within the group: 1 first, 2 middle, 3 last, 4 alone
            int corners = 4;
            boolean areEqual = currentItem.standalone;
            if (!areEqual) {
                ArrayList sameGroup = new ArrayList();
                for (Object other : items) {
                    if (((NotificationType) other).groupId == currentItem.groupId) {
                        sameGroup.add(other);
                    }
                }
                if (sameGroup.size() != 1) {
                    // First and last are decided from the neighbours' standalone flag only, not
                    // their groupId; a group with one member skips this and stays at 4.
                    if (i == 0 || ((NotificationType) items.get(i - 1)).standalone) {
                        corners = 1;
                    } else {
                        int lastIndex = e3.h_2.A(items);
                        if (i == lastIndex || ((NotificationType) items.get(i + 1)).standalone) {
                            corners = 3;
                        } else {
                            corners = 2;
                        }
                    }
                }
            }

            // The fourth flag is set only for grouped types when deviceId is not 0, and the fifth
            // only for standalone types when deviceId is 0.
            result.add(new NotificationItem(
                    notificationItem.id,
                    notificationItem.title,
                    corners,
                    !areEqual && deviceId != 0L,
                    areEqual && deviceId == 0L,
                    notificationsEnabled,
                    notificationItem.enabled
            ));

            if (corners == 4 || corners == 3) {
                int lastIndex = e3.h_2.A(items);
                if (i != lastIndex) {
                    result.add(new NotificationDivider());
                }
            }

            if (notificationItem.description != null) {
                result.add(new NotificationDescription(notificationItem.description));
            }
        }
        return result;
    }

    public final void saveChanges() {
        boolean initialEnabled = this.initialEnabled;
        boolean hasChanges = this.initialHasChanges;
        // This compares initialEnabled with initialHasChanges, both true from the constructor, so
        // no SaveEnabledJob runs until other code changes one; the job receives initialHasChanges.
        if (initialEnabled != hasChanges) {
            e3.h_2.O(f1_2.e(this), null, new SaveEnabledJob(this, hasChanges, null), 3);
        }
        // A SaveSelectionJob runs only when k7.a_2.b(selectedIds, initialIds) is false; the two
        // checks are independent, so one job, both or neither may be launched.
        if (!k7.a_2.b(selectedIds, initialIds)) {
            e3.h_2.O(f1_2.e(this), null, new SaveSelectionJob(this, null), 3);
        }
    }
}
