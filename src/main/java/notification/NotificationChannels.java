package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.util.List;

/**
 * Channels of the application (API 26 and later). A channel's sound and importance can't change
 * once created, so a changed channel gets a new id with a version suffix ("alarm_1"); the set-up
 * calls delete the versions a newer one replaces. App creates the current channels that are
 * missing afterwards.
 */
public final class NotificationChannels {
    public static final String ALARM_CHANNEL_ID = "alarm_1";
    public static final String MUTED_CHANNEL_ID = "muted";

    private NotificationChannels() {}

    /**
     * Deletes every "name_n" channel for which a "name_m" with a higher m exists.
     */
    public static void setUpChannels(NotificationManager manager) {
        List<NotificationChannel> channels = manager.getNotificationChannels();
        for (NotificationChannel channel : channels) {
            String id = channel.getId();
            int version = versionOf(id);
            if (version < 0) {
                continue;
            }
            String base = id.substring(0, id.lastIndexOf('_'));
            for (NotificationChannel other : channels) {
                String otherId = other.getId();
                if (versionOf(otherId) > version && otherId.substring(0, otherId.lastIndexOf('_')).equals(base)) {
                    manager.deleteNotificationChannel(id);
                    break;
                }
            }
        }
    }

    /**
     * Deletes the alarm channels older than ALARM_CHANNEL_ID: the unversioned "alarm" and lower
     * versions.
     */
    public static void setUpAlarmChannel(NotificationManager manager) {
        deleteOlder(manager, "alarm", versionOf(ALARM_CHANNEL_ID));
    }

    /**
     * The muted channel has no version yet; versioned leftovers of it are deleted.
     */
    public static void setUpMutedChannel(NotificationManager manager) {
        for (NotificationChannel channel : manager.getNotificationChannels()) {
            String id = channel.getId();
            if (id.startsWith(MUTED_CHANNEL_ID + "_")) {
                manager.deleteNotificationChannel(id);
            }
        }
    }

    public static NotificationChannel getAlarmChannel(NotificationManager manager) {
        return manager.getNotificationChannel(ALARM_CHANNEL_ID);
    }

    public static NotificationChannel getMutedChannel(NotificationManager manager) {
        return manager.getNotificationChannel(MUTED_CHANNEL_ID);
    }

    private static void deleteOlder(NotificationManager manager, String base, int current) {
        for (NotificationChannel channel : manager.getNotificationChannels()) {
            String id = channel.getId();
            if (id.equals(base) || (id.startsWith(base + "_") && versionOf(id) >= 0 && versionOf(id) < current)) {
                manager.deleteNotificationChannel(id);
            }
        }
    }

    // The number after the last '_', or -1 when the id has none.
    private static int versionOf(String id) {
        int i = id.lastIndexOf('_');
        if (i < 0 || i == id.length() - 1) {
            return -1;
        }
        for (int k = i + 1; k < id.length(); k++) {
            if (!Character.isDigit(id.charAt(k))) {
                return -1;
            }
        }
        try {
            return Integer.parseInt(id.substring(i + 1));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
