package app.notifications.details;

/**
 * The fragment component's part for the notification details screen.
 */
public interface NotificationDetailsComponent extends InAppNotificationDetailsFragmentInjector {
}
