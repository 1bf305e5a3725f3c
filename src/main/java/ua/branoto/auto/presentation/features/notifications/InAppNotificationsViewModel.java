package ua.branoto.auto.presentation.features.notifications;

import android.app.Application;

import androidx.lifecycle.g0_2;

import base.BaseAppViewModel;

import core.AppEnvironment;

import e3.h_2;

import errors.ErrorHandler;

import failures.Failure;

import items.HeaderItem;
import items.NotificationItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import notifications.LoadNotificationsTask;
import notifications.NotificationsContent;
import notifications.NotificationsEmpty;
import notifications.NotificationsLoading;

import o6.f1_2;

import q9.m_2;
import q9.q_2;

import repository.UserRepository;

import ua.branoto.auto.domain.model.response.user.InAppNotificationModel;

/**
 * View model for the in-app notification list. It keeps the fetched notifications and publishes a
 * loading, empty or content state built from them.
 */
public final class InAppNotificationsViewModel extends BaseAppViewModel {

    public int page;

    public final UserRepository repository;

    public final q_2 mutableState;

    public final q_2 state;

    public final g0_2 events;

    public final ArrayList notifications;

    /**
     * Set when a load starts and cleared by handleFailure; while it is set, further load requests
     * are dropped.
     */
    public boolean isLoading;

    public boolean allLoaded;

    public InAppNotificationsViewModel(Application application, AppEnvironment environment, ErrorHandler errorHandler, UserRepository repository) {
        super(application, environment, errorHandler, null, null, 24);
        this.repository = repository;
        q_2 stateFlow = m_2.b(NotificationsLoading.INSTANCE);
        this.mutableState = stateFlow;
        this.state = stateFlow;
        this.events = new g0_2(1);
        loadNotifications();
        this.notifications = new ArrayList();
    }

    @Override
    public final void handleFailure(Failure failure) {
        super.handleFailure(failure);
        // Clearing isLoading here matters: otherwise loadNotifications would return early forever
        // after one failed request.
        this.loadingEvent.k(Boolean.FALSE);
        this.isLoading = false;
    }

    @Override
    public final void clearMessage() {
        this.messageEvent.k(null);
    }

    public final void loadNotifications() {
        // A request made while one is in flight is ignored, so loads never overlap.
        if (this.isLoading) {
            return;
        }
        this.isLoading = true;
        h_2.O(f1_2.e(this), null, new LoadNotificationsTask(this, null), 3);
    }

    /**
     * Rebuilds the whole list from notifications. Unread entries come first, then read ones, and
     * each section gets a header only when it has entries. Notifications whose isRead is null fall
     * into neither section.
     */
    public final void buildItems() {
        ArrayList items = new ArrayList();
        Iterable source = this.notifications;
        // Group notifications by their read flag
        LinkedHashMap groups = new LinkedHashMap();
        for (Object item : source) {
            Boolean isRead = ((InAppNotificationModel) item).isRead();
            Object group = groups.get(isRead);
            if (group == null) {
                group = new ArrayList();
                groups.put(isRead, group);
            }
            ((List) group).add(item);
        }
        List unreadList = (List) groups.get(Boolean.FALSE);
        if (unreadList != null) {
            String unreadHeader = getContext().getString(ua.branoto.online.R.string.in_app_notifications_unread);
            items.add(new HeaderItem(unreadHeader));
            Iterable<InAppNotificationModel> unread = unreadList;
            for (InAppNotificationModel notification : unread) {
                String id = notification.getId();
                String title = notification.getTitle();
                if (title == null) {
                    title = "";
                }
                String message = notification.getMessage();
                if (message == null) {
                    message = "";
                }
                // A missing updatedAt becomes 0. For example, 1700000000 s becomes 1700000000000
                // ms.
                Long updatedAt = notification.getUpdatedAt();
                // Seconds to milliseconds
                items.add(new NotificationItem(id, title, message, (updatedAt != null ? updatedAt.longValue() : 0L) * 1000L, false));
            }
        }
        List readList = (List) groups.get(Boolean.TRUE);
        if (readList != null) {
            String readHeader = getContext().getString(ua.branoto.online.R.string.in_app_notifications_read);
            items.add(new HeaderItem(readHeader));
            Iterable<InAppNotificationModel> read = readList;
            for (InAppNotificationModel readNotification : read) {
                String readId = readNotification.getId();
                String tag = readNotification.getTag();
                if (tag == null) {
                    tag = "";
                }
                String readTitle = readNotification.getTitle();
                if (readTitle == null) {
                    readTitle = "";
                }
                Long readUpdatedAt = readNotification.getUpdatedAt();
                // Same seconds-to-milliseconds step as the unread branch; the final true marks the
                // item as read.
                items.add(new NotificationItem(readId, tag, readTitle, (readUpdatedAt != null ? readUpdatedAt.longValue() : 0L) * 1000L, true));
            }
        }
        // The empty state is shown when there are no notifications or none has a read flag.
        this.mutableState.h(items.isEmpty() ? NotificationsEmpty.INSTANCE : new NotificationsContent(items));
    }
}
