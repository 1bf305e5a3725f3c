package notifications;

/**
 * Nothing has been loaded yet; the screen keeps its views as inflated.
 */
public final class NotificationsInitial extends StatusLevel {
    public static final NotificationsInitial INSTANCE = new NotificationsInitial();

    private NotificationsInitial() {
    }

    @Override
    public final String toString() {
        return "NotificationsInitial";
    }
}
