/*
 * Loads in-app notifications page by page, keeps every page received so far in notificationList,
 * and publishes a grouped list through notificationsState. The grouped list holds an unread
 * section followed by a read section, each led by a header. The constructor starts the first load,
 * which runs through NotificationsObserver. handleNotifications and handleFailure each end a load
 * by clearing isLoading, and only handleNotifications rebuilds the list. The state starts as
 * NotificationsInitial and becomes NotificationsEmpty or NotificationsLoaded each time the list is
 * rebuilt.
 */
package notifications;

import android.app.Application;

import androidx.lifecycle.E_2;
import androidx.lifecycle.Y_2;

import app.device.event.DeviceEvent;
import app.devices.model.HeaderModel;
import app.devices.model.NotificationMessage;
import app.dialog.BaseViewModel;
import app.session.DeviceInitUseCase;
import app.support.ConfigStore;
import app.usecase.DelegateProvider;
import app.util.BooleanUtils;

import ua.branoto.auto.domain.model.response.user.InAppNotificationModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class NotificationsViewModel extends BaseViewModel {
    public final DeviceInitUseCase repository;
    public final DelegateProvider markAsReadUseCase;
    /**
     * notifications refers to the same flow object (see the constructor), so readers of either
     * field see each state written by buildGroupedList.
     */
    public final i5.w_2 notificationsState;
    public List<InAppNotificationModel> notificationList;
    public final i5.w_2 notifications;
    public final E_2 eventChannel;
    /**
     * Counts the pages received; it goes up by one on each handleNotifications call, even for a
     * null page.
     */
    public int pendingCount;
    public boolean isLoading;
    public boolean hasPendingRefresh;

    @Override
    public final void onPaymentRequested() {
        subscribeEvents.k(null);
    }

    /**
     * A call made while a load is in progress is dropped; isLoading is set here and cleared in
     * handleFailure, so after a failure a later call can start a new load.
     */
    public final void loadNotifications() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        // NotificationsObserver, given this view model, performs the load in a coroutine started
        // here.
        f5.w_2.p(Y_2.h(this), null, new NotificationsObserver(this), 3);
    }

    public final void buildGroupedList() {
        ArrayList list = new ArrayList();
        Iterable messages = notificationList;

        // Group by read flag, keeping the original order inside each group
        LinkedHashMap map = new LinkedHashMap();
        for (Object item : messages) {
            Object messageItem = item;
            Boolean isRead = ((InAppNotificationModel) messageItem).isRead();
            Object group = map.get(isRead);
            List group1 = (List) group;
            if (group == null) {
                group1 = new ArrayList();
                map.put(isRead, group1);
            }
            group1.add(messageItem);
        }

        // The unread section is always placed first, whatever the order in which the two groups
        // first appeared in the data.
        List unreadMessages = (List) map.get(Boolean.FALSE);
        if (unreadMessages != null) {
            list.add(new HeaderModel(getApplication().getString(2132017758)));
            for (Object message : (Iterable) unreadMessages) {
                InAppNotificationModel model = (InAppNotificationModel) message;
                String id = model.getId();
                String tag = model.getTag();
                // A missing tag or title becomes an empty string, so each NotificationMessage
                // receives non-null text.
                if (tag == null) {
                    tag = "";
                }
                String title = model.getTitle();
                if (title == null) {
                    title = "";
                }
                Long updatedAt = model.getUpdatedAt();
                // updatedAt is multiplied by 1000 on the next line. For example, 5 becomes 5000,
                // and a missing time becomes 0.
                long timeMs = (updatedAt != null ? updatedAt : 0L);
                // The last argument marks these entries as unread; the read section below passes
                // true.
                list.add(new NotificationMessage(id, tag, title, timeMs * 1000, false));
            }
        }

        List readMessages = (List) map.get(Boolean.TRUE);
        if (readMessages != null) {
            // Read messages get their own header, added only when at least one message is read.
            list.add(new HeaderModel(getApplication().getString(2132017756)));
            for (Object message : (Iterable) readMessages) {
                InAppNotificationModel model = (InAppNotificationModel) message;
                String id = model.getId();
                String tag = model.getTag();
                if (tag == null) {
                    tag = "";
                }
                String title = model.getTitle();
                if (title == null) {
                    title = "";
                }
                Long updatedAt = model.getUpdatedAt();
                long timeMs = (updatedAt != null ? updatedAt : 0L);
                list.add(new NotificationMessage(id, tag, title, timeMs * 1000, true));
            }
        }

        // With no messages at all, the state is Empty. Otherwise it is Loaded, with a flag that
        // comes from whether the unread group exists and is non-empty. For example, two read
        // messages and no unread ones give the null branch.
        StatusLevel newState = list.isEmpty()
                ? NotificationsEmpty.INSTANCE
                : new NotificationsLoaded(list, BooleanUtils.isTrue(map.get(Boolean.FALSE) != null ? !((Collection) map.get(Boolean.FALSE)).isEmpty() : null));

        i5.w_2 stateFlow = notificationsState;
        stateFlow.getClass();
        // Publishes the new state on the flow that notifications also exposes.
        stateFlow.i(null, newState);
    }

    public NotificationsViewModel(Application app, ConfigStore prefs, ConfigStore configStore, DeviceInitUseCase repository, DelegateProvider markAsReadUseCase) {
        super(app, prefs, configStore, null, null, 24);
        this.repository = repository;
        this.markAsReadUseCase = markAsReadUseCase;

        // One flow object is stored in both fields, starting at NotificationsInitial.
        i5.w_2 initialFlow = i5.s_2.b(NotificationsInitial.INSTANCE);
        notificationsState = initialFlow;
        notifications = initialFlow;
        eventChannel = new E_2(1);
        // The first load is started here, before notificationList is assigned on the next line.
        loadNotifications();
        notificationList = new ArrayList();
    }

    @Override
    public final void handleFailure(DeviceEvent failure) {
        V4.i_2.g("failure", failure);
        super.handleFailure(failure);
        // The loading indicator gets false, and the guard is cleared so that loadNotifications can
        // start again.
        loadingEvents.k(Boolean.FALSE);
        isLoading = false;
    }

    /**
     * A page of notifications arrived: it is added after the ones already shown, the next load asks
     * for the following page, and the grouped list is rebuilt.
     */
    public final void handleNotifications(List page) {
        // A new list is built instead of appending in place. For example, 20 notifications already
        // shown plus a page of 20 give 40. A null page adds nothing but still counts as a page and
        // triggers a rebuild.
        ArrayList<InAppNotificationModel> all = new ArrayList<>(notificationList);
        if (page != null) {
            for (Object item : page) {
                all.add((InAppNotificationModel) item);
            }
        }
        notificationList = all;
        pendingCount++;
        // Clearing the guard here lets the next loadNotifications call start the following page.
        isLoading = false;
        loadingEvents.k(Boolean.FALSE);
        buildGroupedList();
    }
}
