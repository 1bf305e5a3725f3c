package stubs.push;

// Stand-in for push delivery (Firebase Cloud Messaging), which can't be had here.
//
// What the platform does for the app: it gives the app instance a registration token (the app's
// messaging service gets it in onNewToken and registers it with the backend, user/set/token), and
// it delivers each message sent to that token to the messaging service's onMessageReceived as a
// RemoteMessage built from the message's fields, the same fields the delivery intent's extras
// carry: "from", "google.message_id", "google.sent_time", "google.ttl", the notification part under
// "gcm.n." ("gcm.n.e" = "1" marks one, then "gcm.n.title", "gcm.n.body",
// "gcm.n.android_channel_id"), and the sender's data pairs as they are.
//
// This module does not see the app or Firebase: the receiver the test supplies turns the fields
// into the RemoteMessage (new RemoteMessage(bundle of the fields)) and calls the service.

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class PushRelay {
    /** The app instance's end of the relay: the messaging service, as the test connects it. */
    public interface Receiver {
        /** A message for this instance, as the fields of its delivery (see the top of this file). */
        void onMessage(Map<String, String> fields);

        /** A new registration token for this instance. */
        void onNewToken(String token);
    }

    public static final String SENDER_ID = "000000000000";

    private final Receiver receiver;
    private final List<Map<String, String>> delivered = new ArrayList<>();
    private String token;
    private long nextMessageId = 1;

    public PushRelay(Receiver receiver) {
        this.receiver = receiver;
    }

    /** Gives the instance a new registration token (as on first start or after a token reset). */
    public synchronized String refreshToken() {
        token = UUID.randomUUID().toString().replace("-", "") + ":APA91b-stub";
        receiver.onNewToken(token);
        return token;
    }

    /** The instance's current token, or null before {@link #refreshToken()}. */
    public synchronized String token() {
        return token;
    }

    /** Sends a data-only message to the token. */
    public Map<String, String> sendData(String to, Map<String, String> data) {
        return deliver(to, null, data);
    }

    /**
     * Sends a message with a notification part (title, body, and the channel, or null for the
     * app's default channel) and data to the token.
     */
    public Map<String, String> sendNotification(String to, String title, String body, String channelId,
                                                Map<String, String> data) {
        Map<String, String> notification = new LinkedHashMap<>();
        notification.put("gcm.n.e", "1");
        if (title != null) notification.put("gcm.n.title", title);
        if (body != null) notification.put("gcm.n.body", body);
        if (channelId != null) notification.put("gcm.n.android_channel_id", channelId);
        return deliver(to, notification, data);
    }

    /** Every message delivered so far, oldest first, as its fields. */
    public synchronized List<Map<String, String>> delivered() {
        return Collections.unmodifiableList(new ArrayList<>(delivered));
    }

    private Map<String, String> deliver(String to, Map<String, String> notification, Map<String, String> data) {
        Map<String, String> fields = new LinkedHashMap<>();
        synchronized (this) {
            // Like the service's UNREGISTERED answer: only the token this instance holds reaches it.
            if (to == null || !to.equals(token)) {
                throw new IllegalArgumentException("Requested entity was not found (UNREGISTERED): " + to);
            }
            if (data != null) {
                for (Map.Entry<String, String> e : data.entrySet()) {
                    String key = e.getKey();
                    // The reserved prefixes and names are refused, as the send API refuses them.
                    if (key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from")
                            || key.equals("message_type") || key.equals("collapse_key")) {
                        throw new IllegalArgumentException("Invalid data key: " + key);
                    }
                }
            }
            fields.put("from", SENDER_ID);
            fields.put("google.message_id", "0:" + System.currentTimeMillis() + "%" + (nextMessageId++));
            fields.put("google.sent_time", Long.toString(System.currentTimeMillis()));
            // Four weeks, the service's default time to live.
            fields.put("google.ttl", "2419200");
            if (notification != null) fields.putAll(notification);
            if (data != null) fields.putAll(data);
            delivered.add(Collections.unmodifiableMap(new LinkedHashMap<>(fields)));
        }
        receiver.onMessage(Collections.unmodifiableMap(fields));
        return fields;
    }
}
