package notifications;

/**
 * The state of the in-app notifications screen: NotificationsInitial before the first page
 * arrives, NotificationsEmpty when there is nothing to list, NotificationsLoaded with the rows.
 */
public abstract class StatusLevel {
}
