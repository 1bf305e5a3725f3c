package notifications;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;

/**
 * NotificationCompat's access to the platform Notification.Builder a style applies itself to,
 * under the name its callers import.
 */
public interface NotificationBuilderAccessor extends NotificationBuilderWithBuilderAccessor {
}
