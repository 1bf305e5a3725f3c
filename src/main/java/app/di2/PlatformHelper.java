/*
 * Gathers thin static wrappers over Android platform calls for notification channels,
 * configuration color mode, StrictMode I/O detection and exported receiver registration, each a
 * single call on the object passed in.
 */
package app.di2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.StrictMode;

import androidx.fragment.app.FragmentActivity;

public abstract class PlatformHelper {
    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        // Returns null when no channel with this id exists; the id is the same one
        // createAvailabilityChannel uses.
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // Only builds the channel object with high importance; it is not registered until passed
        // to NotificationManager.createNotificationChannel.
        NotificationChannel channel = new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
        return channel;
    }

    public static void setColorMode(Configuration config, int mode) {
        config.colorMode = mode;
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void registerReceiverExported(FragmentActivity activity, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts sent by other apps reach this receiver.
        activity.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void init() {
    }

    /**
     * Fails on a platform without notification channels (before API 26); callers check the level
     * first, so this only guards the calls after it.
     */
    public static void checkChannelSupport() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw new UnsupportedOperationException("Notification channels need API 26");
        }
    }

    public static NotificationChannel createNotificationChannel(String id, CharSequence name, int importance) {
        // Like createAvailabilityChannel, this returns a channel object that is not yet
        // registered.
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        return channel;
    }
}
