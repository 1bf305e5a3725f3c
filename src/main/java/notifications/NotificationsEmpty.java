package notifications;

/**
 * The user has no notifications: the screen shows its empty state.
 */
public final class NotificationsEmpty extends StatusLevel {
    public static final NotificationsEmpty INSTANCE = new NotificationsEmpty();

    private NotificationsEmpty() {
    }

    @Override
    public final String toString() {
        return "NotificationsEmpty";
    }
}
