package stubs.push;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushRelayScratchTest {
    @Test
    public void fieldsMakeARemoteMessage() {
        AtomicReference<RemoteMessage> got = new AtomicReference<>();
        PushRelay relay = new PushRelay(new PushRelay.Receiver() {
            @Override public void onMessage(Map<String, String> fields) {
                Bundle b = new Bundle();
                fields.forEach(b::putString);
                got.set(new RemoteMessage(b));
            }
            @Override public void onNewToken(String token) { }
        });
        String token = relay.refreshToken();
        relay.sendNotification(token, "Alarm", "Door open", "alarm_1", Map.of("device_id", "42"));
        RemoteMessage m = got.get();
        assertEquals("Alarm", m.getNotification().getTitle());
        assertEquals("Door open", m.getNotification().getBody());
        assertEquals("alarm_1", m.getNotification().getChannelId());
        assertEquals(Map.of("device_id", "42"), m.getData());
        assertEquals(PushRelay.SENDER_ID, m.getFrom());
    }
}
