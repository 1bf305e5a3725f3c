/*
 * Tests adding a device through the UI against the fake backend. One test starts from the empty
 * car tab and checks the backend record and the main screen. One starts from a free slot in My
 * devices after raising the device allowance and marking the account paid. One uses a serial that
 * already belongs to another account and expects a refusal dialog with nothing added. fillSteps
 * picks type, maker and model and then feeds each value to the next input step. The helpers call
 * the backend with a fresh token and search visible views depth-first.
 */
package ua.branoto.auto.presentation.features.add_device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.UserFlow.click;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testing.UserFlow;

import ua.branoto.auto.R;

/** A signed-in user adds a device from the car tab (and a second one from a free slot in My devices): type, maker and model, then the backend's steps; a serial already added elsewhere is refused. */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceTest {
    private static final String PHONE = "+380501112233";
    private UserFlow flow;
    /**
     * Set at sign-in, by openAddDevice or by the My devices test, and used afterwards to look for
     * the new car on the main screen.
     */
    private Activity main;

    @Before
    public void start() {
        // Each test gets a fresh flow and an account with no device.
        flow = new UserFlow();
        flow.backend.createAccount(PHONE, "user@example.com", "secret1");
    }

    @After
    public void stop() {
        flow.close();
    }

    @Test
    public void addsDeviceFromCarTab() throws Exception {
        AddDeviceActivity add = openAddDevice();
        // The values feed the serial, name and SIM steps in that order.
        fillSteps(add, "SN-777", "My Golf", "507654321");
        UserFlow.await(() -> add.isFinishing(), "the add-device screen closing");
        String devices = post("device/get/list", "{}");
        assertTrue(devices, devices.contains("\"name\":\"My Golf\""));
        // The greedy (?s).* keeps the last device_id in the list; with one device that is the new
        // one.
        String id = devices.replaceAll("(?s).*\"device_id\":\"([^\"]+)\".*", "$1");
        // The SIM number goes out with the picker's country code (Ukraine's first).
        assertTrue(post("device/get/details", "{\"device_id\":\"" + id + "\"}").contains("\"phone\":\"+380507654321\""));
        // Back on the main screen the car tab shows the new car.
        UserFlow.await(() -> find(main.getWindow().getDecorView(), "My Golf"), "the new car on the main screen");
    }

    @Test
    public void addsSecondDeviceFromMyDevices() throws Exception {
        // One device already, on a paid per-device plan for two: My devices (profile tab) shows a free slot.
        flow.backend.addDevice(PHONE, "First car");
        // Raises the device allowance by one, then requests a monthly payment page for plan id 3,
        // both as this account and before sign-in.
        post("user/device/count/difference/set", "{\"increase_device_count\":1}");
        post("payment/get/payment_page", "{\"id\":3,\"is_pay_monthly\":true}");
        // The paid flag is set after those calls and before sign-in, so the app signs in to an
        // account that is already paid.
        flow.backend.setPaid(PHONE, true);
        main = flow.signIn(PHONE, "secret1");
        click(main.findViewById(R.id.profileTab));
        // The row is found by a raw resource id rather than an R field.
        click(UserFlow.<View>await(() -> main.findViewById(2131362891), "the profile tab's my devices row"));
        Activity list = UserFlow.startNext("my devices");
        View root = list.getWindow().getDecorView();
        UserFlow.await(() -> find(root, "First car"), "the first car listed");
        View slot = UserFlow.<View>await(() -> root.findViewById(R.id.btn_add_device), "a free slot's add button");
        while (!slot.isClickable()) slot = (View) slot.getParent();
        click(slot);
        AddDeviceActivity add = (AddDeviceActivity) UserFlow.startNext("the add-device screen");
        fillSteps(add, "SN-778", "Second car", "507654322");
        UserFlow.await(() -> add.isFinishing(), "the add-device screen closing");
        assertTrue(post("device/get/list", "{}").contains("\"name\":\"Second car\""));
        // The same My devices root is searched again, so the list must refresh after the
        // add-device screen closes.
        UserFlow.await(() -> find(root, "Second car"), "the second car in my devices");
    }

    @Test
    public void duplicateSerialIsRefused() throws Exception {
        // The second account has no e-mail, and its device's serial is the one the test reuses.
        flow.backend.createAccount("+380509998877", null, "secret2");
        // The serial is "SN" followed by the id addDevice returns; the test relies on the fake
        // backend giving that device this serial.
        String taken = "SN" + flow.backend.addDevice("+380509998877", "Other car");
        AddDeviceActivity add = openAddDevice();
        fillSteps(add, taken, "My Golf", "507654321");
        AlertDialog refused = UserFlow.await(() -> (AlertDialog) ShadowDialog.getLatestDialog(), "the refusal");
        assertTrue(refused.isShowing());
        assertEquals("This device is already added", ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        // The refusal keeps the screen open, and the list shows no device with the typed name.
        assertFalse(add.isFinishing());
        assertFalse(post("device/get/list", "{}").contains("My Golf"));
    }

    /** Signs in and presses the car tab's "Add device" (the user has no device yet). */
    private AddDeviceActivity openAddDevice() throws Exception {
        main = flow.signIn(PHONE, "secret1");
        View button = UserFlow.await(() -> main.findViewById(R.id.car_layout_empty_state).findViewById(R.id.btnEmptyAction), "the car tab's add button");
        click(button);
        return (AddDeviceActivity) UserFlow.startNext("the add-device screen");
    }

    /** Type, maker and model, then the backend's steps: serial number, name and the SIM number (9 local digits). */
    private static void fillSteps(Activity add, String... values) throws Exception {
        View root = add.getWindow().getDecorView();
        // "Car alarm" here, unlike the GSM path, leads to steps for serial, name and SIM number.
        for (String item : new String[]{"Car alarm", "Branoto", "Branoto S1"}) {
            click(UserFlow.await(() -> find(root, item), item));
        }
        for (String value : values) {
            // Each value waits for the next visible input. The idle calls let the text settle
            // before the press and the next step load after it.
            EditText field = UserFlow.await(() -> edit(root), "the input for " + value);
            field.setText(value);
            UserFlow.idle(0);
            click(root.findViewById(R.id.button));
            UserFlow.idle(200);
        }
    }

    /** A backend call as the signed-in user. */
    private String post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(flow.backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Bearer " + flow.backend.issueToken(PHONE));
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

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
