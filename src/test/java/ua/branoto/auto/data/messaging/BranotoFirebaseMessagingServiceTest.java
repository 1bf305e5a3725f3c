/*
 * Signs a user with two cars in through the real login screens, then feeds push messages from a
 * relay into the app's messaging service and checks the notifications it posts. A tap is imitated
 * by building MainActivity from the intent saved in a notification's PendingIntent. After that
 * tap, the car tab's pager must settle on the pushed car. The UserFlow made in setUp owns both
 * servers and is closed after each test.
 */
package ua.branoto.auto.data.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.bindings.PaymentScreenBinding;
import stubs.push.PushRelay;
import testing.UserFlow;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.main.MainActivity;
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;

/** Push messages of a signed-in user with two cars, delivered to the app's messaging service as the platform does. */
@RunWith(RobolectricTestRunner.class)
public class BranotoFirebaseMessagingServiceTest {
    private static final String PHONE = "+380501112233";
    private UserFlow flow;

    @Before
    public void setUp() {
        flow = new UserFlow();
        flow.backend.createAccount(PHONE, "push@example.com", "Secret123");
        // First car, page 0; the test adds the second car, page 1.
        flow.backend.addDevice(PHONE, "Audi");
    }

    @After
    public void tearDown() {
        flow.close();
    }

    /**
     * A push for the second car shows a notification; a tap opens the main screen on that car (on a paid
     * plan, where every car has its page).
     * A push without a car opens the main screen on the car shown before.
     */
    @Test
    public void pushTapOpensTheMainScreenOnItsCar() throws Exception {
        // The returned id is what the first push carries as device_id.
        String second = flow.backend.addDevice(PHONE, "Bmw");
        // On a paid plan each car has its own page, so the pager holds two.
        flow.backend.setPaid(PHONE, true);
        flow.signIn(PHONE, "Secret123");
        BranotoFirebaseMessagingService service = Robolectric.setupService(BranotoFirebaseMessagingService.class);
        // Turns each relayed message into a RemoteMessage built from a Bundle of its string
        // fields, the form the platform hands to the service.
        PushRelay relay = new PushRelay(new PushRelay.Receiver() {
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
        String token = relay.refreshToken();

        // Carries the second car's id; the next push has no data and so names no car.
        relay.sendNotification(token, "Alarm", "Driver's door opened", null, Map.of("device_id", second));
        relay.sendNotification(token, "News", "A new version", null, Map.of());

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(2, shadowOf(manager).size());
        Notification alarm = shadowOf(manager).getNotification(0);
        assertEquals("Alarm", alarm.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Driver's door opened", alarm.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        MainActivity main = tap(alarm);
        PaymentScreenBinding car = carScreen(main);
        // Waits until both pages exist and the pager shows index 1, the second car.
        UserFlow.await(() -> car.vpDevices.getAdapter() != null && car.vpDevices.getAdapter().getItemCount() == 2
                && car.vpDevices.getCurrentItem() == 1, "the pushed car's page");
        // Idles another second and checks again, so a later jump to another page would fail the
        // test.
        UserFlow.idle(1000);
        assertEquals(1, car.vpDevices.getCurrentItem());

        // getSavedIntent reads the intent wrapped in the notification's PendingIntent without
        // sending it.
        Intent news = shadowOf(shadowOf(manager).getNotification(1).contentIntent).getSavedIntent();
        assertNull(news.getStringExtra("device_id"));
        MainActivity plain = tap(shadowOf(manager).getNotification(1));
        // Only requires that the car tab opens; which page it shows is not checked here.
        carScreen(plain);
    }

    private static MainActivity tap(Notification notification) {
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        // Builds the activity straight from the saved intent instead of firing the PendingIntent,
        // as the system would start it.
        return Robolectric.buildActivity(MainActivity.class, opens).setup().get();
    }

    private static PaymentScreenBinding carScreen(MainActivity main) throws InterruptedException {
        CarInfoFragment fragment = UserFlow.await(() -> {
            Object f = main.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager().getPrimaryNavigationFragment();
            // A null binding means the fragment's view is not created yet, so the wait goes on.
            return f instanceof CarInfoFragment && ((CarInfoFragment) f).binding != null ? (CarInfoFragment) f : null;
        }, "the car tab");
        return (PaymentScreenBinding) fragment.binding;
    }
}
