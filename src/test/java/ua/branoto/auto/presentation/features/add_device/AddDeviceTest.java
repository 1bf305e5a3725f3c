package ua.branoto.auto.presentation.features.add_device;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import api.AppState;
import app.di2.BackendUrls;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

import testing.FakeAndroidKeyStore;

import ua.branoto.auto.R;

/** A signed-in user adds a device: type, maker and model lists, then the backend's steps: serial, name and SIM number; the backend then lists the device. */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceTest {
    private static final String PHONE = "+380501112233";
    private BackendServer backend;
    private String token;

    @Before
    public void signIn() throws Exception {
        FakeAndroidKeyStore.install();
        backend = BackendServer.start(0);
        System.setProperty(BackendUrls.SETTING, backend.baseUrl());
        backend.createAccount(PHONE, "user@example.com", "secret1");
        String token = backend.issueToken(PHONE);
        Application app = ApplicationProvider.getApplicationContext();
        app.getSharedPreferences("branoto_preferences", 0).edit().putString("token", token).putString("phone_number", PHONE).commit();
        AppState.sharedValue = token;
        this.token = token;
    }

    @After
    public void stopBackend() {
        System.clearProperty(BackendUrls.SETTING);
        backend.stop();
    }

    @Test
    public void addsDevice() throws Exception {
        AddDeviceActivity a = Robolectric.buildActivity(AddDeviceActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        for (String item : new String[]{"Car alarm", "Branoto", "Branoto S1"}) {
            View v = waitFor(() -> find(root, item));
            assertNotNull("not shown: " + item, v);
            v.performClick();
        }
        // The flow's steps from the backend: serial number, name, then the SIM number (9 local digits).
        for (String value : new String[]{"SN-777", "My Golf", "507654321"}) {
            EditText field = waitFor(() -> edit(root));
            assertNotNull("no input for " + value, field);
            field.setText(value);
            idle();
            root.findViewById(R.id.button).performClick();
            idle();
        }
        assertNotNull("the device was not added", waitFor(() -> devices().contains("My Golf") ? true : null));
    }

    /** The account's device list as the backend answers it. */
    private String devices() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "device/get/list").openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("Authorization", "Bearer " + token);
            c.setDoOutput(true);
            c.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private interface Probe<T> { T get(); }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T waitFor(Probe<T> probe) throws InterruptedException {
        T found = null;
        for (int i = 0; i < 100 && found == null; i++) {
            idle();
            found = probe.get();
            if (found == null) Thread.sleep(50);
        }
        return found;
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
