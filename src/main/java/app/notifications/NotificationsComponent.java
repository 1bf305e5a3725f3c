package app.notifications;

/**
 * The fragment component's part for the in-app notifications list.
 */
public interface NotificationsComponent {
}
