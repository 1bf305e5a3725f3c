package ua.branoto.auto.data.messaging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.push.PushRelay;
import ua.branoto.auto.presentation.features.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class BranotoFirebaseMessagingServiceTest {
    /** The relay delivers to the app's real messaging service, as the platform does. */
    private static PushRelay relayTo(BranotoFirebaseMessagingService service) {
        return new PushRelay(new PushRelay.Receiver() {
            @Override
            public void onMessage(Map<String, String> fields) {
                Bundle extras = new Bundle();
                fields.forEach(extras::putString);
                service.onMessageReceived(new RemoteMessage(extras));
            }

            @Override
            public void onNewToken(String token) {
                service.onNewToken(token);
            }
        });
    }

    @Test
    public void pushForADeviceShowsANotificationThatOpensIt() {
        BranotoFirebaseMessagingService service = Robolectric.setupService(BranotoFirebaseMessagingService.class);
        PushRelay relay = relayTo(service);
        String token = relay.refreshToken();

        relay.sendNotification(token, "Alarm", "Driver's door opened", null, Map.of("device_id", "42"));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Alarm", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Driver's door opened", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("42", opens.getStringExtra("device_id"));
    }
}
