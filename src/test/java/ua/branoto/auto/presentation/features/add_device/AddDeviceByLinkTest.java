/*
 * Tests the add-device path for a GSM alarm whose SIM number is unknown. The setup signs in and
 * opens add-device from the empty car tab. It builds AddDeviceActivity by hand from the started
 * intent, so its lifecycle stays under the test's control. It then picks type, maker and model,
 * enters serial and name, and follows the SIM step's link to the link fragment. One test presses
 * both support buttons; the other goes through the SMS screen, cycles the activity as if returning
 * from messaging, presses back twice and checks the backend. The helpers wait for nested
 * navigation destinations, call the backend with a fresh token, and walk visible views
 * depth-first.
 */
package ua.branoto.auto.presentation.features.add_device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.UserFlow.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testing.UserFlow;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.add_device.link.TorraTixFragment;
import ua.branoto.auto.presentation.features.add_device.send_sms.AddDeviceSendSmsFragment;
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;

/**
 * A GSM car alarm whose SIM number the owner doesn't know: the SIM step's link opens the link
 * screen (support and SMS buttons); the SMS screen sends the device its code, and the number it went
 * to comes back to the form, which adds the device with it.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceByLinkTest {
    /**
     * Used both for sign-in and for the token every backend call is made with.
     */
    private static final String PHONE = "+380501112233";
    private final Application app = ApplicationProvider.getApplicationContext();
    private UserFlow flow;
    /**
     * The controller is kept so the SMS test can drive pause, stop, restart and resume on the same
     * activity; add is that activity.
     */
    private ActivityController<AddDeviceActivity> addScreen;
    private AddDeviceActivity add;

    @Before
    public void toTheLinkScreen() throws Exception {
        flow = new UserFlow();
        flow.backend.createAccount(PHONE, "user@example.com", "secret1");
        Activity main = flow.signIn(PHONE, "secret1");
        // The button sits inside the car tab's empty state, which is only shown while the account
        // has no device.
        click(UserFlow.<View>await(() -> main.findViewById(R.id.car_layout_empty_state).findViewById(R.id.btnEmptyAction), "the car tab's add button"));
        // The main screen's started intent is taken from the shadow queue and built into the
        // activity here; setup takes it through create, start and resume.
        addScreen = Robolectric.buildActivity(AddDeviceActivity.class, UserFlow.await(() -> shadowOf(app).getNextStartedActivity(), "the add-device screen")).setup();
        add = addScreen.get();
        View root = add.getWindow().getDecorView();
        // Each choice is awaited in turn, because each list appears only after the previous item
        // is picked.
        for (String item : new String[]{"GSM car alarm", "Branoto", "Branoto G1"}) {
            click(UserFlow.await(() -> find(root, item), item));
        }
        // Serial and name each get their own step with one visible input. The idle calls let the
        // typed text settle before the step's button is pressed and let the next step load after
        // it.
        for (String value : new String[]{"SN-901", "Garage car"}) {
            UserFlow.await(() -> edit(root), "the input for " + value).setText(value);
            UserFlow.idle(0);
            click(root.findViewById(R.id.button));
            UserFlow.idle(200);
        }
        click(UserFlow.await(() -> find(root, "I don't know the number"), "the SIM step's link"));
        screen(TorraTixFragment.class);
        // Checks that the link screen's secondary button is hidden.
        assertEquals(View.GONE, root.findViewById(R.id.phone_dialog_secondary).getVisibility()); // FAQ gives way to the SMS
    }

    @After
    public void stop() {
        flow.close();
    }

    @Test
    public void linkScreenButtonsReachSupport() throws Exception {
        View root = add.getWindow().getDecorView();
        // The backend's action button ("Ask support") and the screen's own support button.
        for (View button : new View[]{find(root, "Ask support"), root.findViewById(R.id.btnSupport)}) {
            // Drains activities started earlier, so the next one taken is the one this click
            // starts; the empty body is intentional.
            while (shadowOf(app).getNextStartedActivity() != null) {
                // the activities started before
            }
            click(button);
            Intent opened = UserFlow.await(() -> shadowOf(app).getNextStartedActivity(), "the support screen");
            assertEquals(AccountSettingsActivity.class.getName(), opened.getComponent().getClassName());
            // The default of -1 makes a missing "navigation" extra fail instead of reading as
            // zero.
            assertEquals(3, opened.getIntExtra("navigation", -1));
        }
    }

    @Test
    public void smsNumberComesBackAndAddsTheDevice() throws Exception {
        View root = add.getWindow().getDecorView();
        click(root.findViewById(R.id.add_device_link_sms));
        Fragment sms = screen(AddDeviceSendSmsFragment.class);
        View send = sms.getView().findViewById(R.id.button);
        // The send button starts disabled while the number field is empty.
        assertFalse("sending with no number", send.isEnabled());
        ((EditText) sms.getView().findViewById(R.id.text)).setText("507654321");
        UserFlow.idle(0);
        assertTrue(send.isEnabled());
        // Drains earlier starts so the messaging intent is the next one taken.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the main screen's permission request
        }
        click(send);
        Intent message = UserFlow.await(() -> shadowOf(app).getNextStartedActivity(), "the messaging app");
        // The number goes out with the +380 prefix added, the plus URL-encoded as %2B.
        assertEquals("sms:%2B380507654321", message.getDataString());
        assertEquals("00581", message.getStringExtra("sms_body"));
        // Back from the messaging app, then back through the link screen to the form.
        addScreen.pause().stop().restart().start().resume();
        // The first back leaves the SMS screen and the second leaves the link screen; the form
        // then adds the device and the activity finishes.
        add.getOnBackPressedDispatcher().onBackPressed();
        UserFlow.idle(0);
        add.getOnBackPressedDispatcher().onBackPressed();
        UserFlow.await(() -> add.isFinishing(), "the add-device screen closing");
        String devices = post("device/get/list", "{}");
        assertTrue(devices, devices.contains("\"name\":\"Garage car\""));
        // The greedy (?s).* keeps only the last device_id in the body; with one device on the
        // account that is the new one.
        String id = devices.replaceAll("(?s).*\"device_id\":\"([^\"]+)\".*", "$1");
        assertTrue(post("device/get/details", "{\"device_id\":\"" + id + "\"}").contains("\"phone\":\"+380507654321\""));
    }

    /**
     * Waits until the current destination is of the requested type and has a view. The activity's
     * primary navigation fragment is the host, and its child manager's primary fragment is the
     * current destination. The host is read once, so it must exist when this is called.
     */
    private Fragment screen(Class<? extends Fragment> type) throws InterruptedException {
        Fragment host = add.getSupportFragmentManager().getPrimaryNavigationFragment();
        return UserFlow.await(() -> {
            Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return type.isInstance(current) && current.getView() != null ? current : null;
        }, type.getSimpleName());
    }

    /** A backend call as the signed-in user. */
    private String post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(flow.backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Bearer " + flow.backend.issueToken(PHONE));
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        // setDoOutput must come before the body is written. getInputStream throws on an error
        // status, so a failing call fails the test rather than returning a body.
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Depth-first in child order; a view that is not VISIBLE hides its whole subtree, so only an
     * input the user can see is returned.
     */
    private static EditText edit(View v) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText r = edit(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * Exact text match on the first visible TextView found depth-first. It climbs to the nearest
     * clickable ancestor so the click reaches the row, and returns the TextView itself when no
     * ancestor is clickable.
     */
    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            View c = v;
            while (!c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
            return c.isClickable() ? c : v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = find(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }
}
