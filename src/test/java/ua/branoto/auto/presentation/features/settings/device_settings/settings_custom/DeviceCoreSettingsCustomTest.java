/*
 * Tests the custom device settings screen in two ways. The first test points the app at its own
 * BackendServer and DeviceServer through system properties and writes the session straight into
 * AppState and the preferences. It starts MainActivity, navigates to the settings fragment with a
 * hand-built navigation model, flips the switch of the "Arm automatically" row, saves, and polls
 * until section 1 on the backend reports the value true. The second test instead signs in through
 * UserFlow and walks from the profile tab to a car's sections. There it picks an option from a
 * dialog list and waits for section 2 on the backend and the row to show it. click, find and
 * switchIn walk view trees, and section posts straight to the backend.
 */
package ua.branoto.auto.presentation.features.settings.device_settings.settings_custom;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import api.AppState;

import ua.branoto.auto.presentation.features.model.DeviceSettingsModel;
import app.di2.BackendUrls;
import app.ui.bindings.DeviceCoreSettingsCustomBinding;
import app.model.UserDataModel;
import app.socket.DeviceServerAddress;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;
import stubs.device.DeviceServer;
import testing.FakeAndroidKeyStore;
import testing.UserFlow;
import ua.branoto.auto.R;
import ua.branoto.auto.domain.model.DefaultGapModel;
import ua.branoto.auto.domain.model.DefaultLongModel;
import ua.branoto.auto.presentation.features.main.MainActivity;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ui.compat.PreferencesStorage;

/** A device's settings section comes from the backend, and a changed switch is saved there. */
@RunWith(RobolectricTestRunner.class)
public class DeviceCoreSettingsCustomTest {
    private static final String PHONE = "+380501112233";
    /**
     * Started per test in signIn and stopped in stop; the second test uses its own UserFlow
     * backend instead.
     */
    private BackendServer backend;
    private DeviceServer devices;
    private String deviceId;
    /**
     * Issued once in setup for PHONE and reused by sectionOnBackend for every poll.
     */
    private String token;

    @Before
    public void signIn() {
        FakeAndroidKeyStore.install();
        // Both servers are started with 0, and their addresses are read back below through
        // baseUrl() and port() rather than fixed.
        backend = BackendServer.start(0);
        devices = DeviceServer.start(0, backend);
        // These properties tell the app which servers to use. stop clears them, so a later test
        // does not inherit this test's addresses.
        System.setProperty(BackendUrls.SETTING, backend.baseUrl());
        System.setProperty(DeviceServerAddress.SETTING, "127.0.0.1:" + devices.port());
        backend.createAccount(PHONE, "owner@mail.example", "Secret123");
        deviceId = backend.addDevice(PHONE, "My car");
        backend.setPaid(PHONE, true);
        token = backend.issueToken(PHONE);
        // The session goes into AppState.sharedValue and into the preferences, together with the
        // phone and the user data, instead of a sign-in through the UI.
        AppState.sharedValue = token;
        PreferencesStorage prefs = new PreferencesStorage(ApplicationProvider.getApplicationContext());
        // commit() writes synchronously, unlike apply(), so the values are stored before
        // MainActivity is built.
        prefs.sharedPreferences.edit().putString("token", token).putString("phone_number", PHONE).commit();
        prefs.save("user_data", new UserDataModel(PHONE, "owner@mail.example"));
    }

    @After
    public void stop() {
        // Teardown reverses setup: the properties are cleared first, then the device server stops,
        // then the backend it was given.
        System.clearProperty(BackendUrls.SETTING);
        System.clearProperty(DeviceServerAddress.SETTING);
        devices.stop();
        backend.stop();
    }

    @Test
    public void showsTheSectionAndSavesASwitch() throws Exception {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        // setup() takes the activity through create, start and resume.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks queued on the main looper, so the activity's start-up work finishes
        // before the navigation below.
        shadowOf(Looper.getMainLooper()).idle();
        // The model carries deviceId, the car the backend made in setup, so the screen loads that
        // car's sections.
        DeviceDataModel device = new DeviceDataModel(deviceId, "My car", true, true, true, true, false, 1, 0,
                DefaultLongModel.DEFAULT, DefaultLongModel.DEFAULT, DefaultGapModel.DEFAULT, null, new DeviceSettingsModel(true), 0);
        Bundle args = new Bundle();
        // The 1 here is the same number that sectionOnBackend asks the backend for.
        args.putParcelable("model", new DeviceCoreSettingsCustomNavigationModel(device, 1, "Security", null, null));
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        host.getNavController().navigate(R.id.deviceCoreSettingsCustomFragment, args);

        View row = null;
        // WAIT_MS / 50 rounds with a 50 ms sleep each cap the wait at about WAIT_MS milliseconds
        // plus idling time. Each round idles the looper first, so posted UI updates land before
        // the search.
        for (int i = 0; i < UserFlow.WAIT_MS / 50 && row == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            View text = find(main.getWindow().getDecorView(), "Arm automatically");
            row = text == null ? null : (View) text.getParent();
            if (row == null) Thread.sleep(50);
        }
        assertNotNull("the section's settings are not shown", row);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        CompoundButton toggle = switchIn(row);
        assertNotNull(toggle);
        // The switch is first asserted to be shown and enabled, and the tap goes to its nearest
        // clickable ancestor.
        click(toggle);
        shadowOf(Looper.getMainLooper()).idle();
        DeviceCoreSettingsCustomFragment screen = (DeviceCoreSettingsCustomFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The cast through Object lets Java accept the cast to the binding type whatever the
        // field's declared type.
        View save = ((DeviceCoreSettingsCustomBinding) (Object) screen.binding).btnSave;
        click(save);
        boolean saved = false;
        for (int i = 0; i < UserFlow.WAIT_MS / 50 && !saved; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The match is an exact substring, so key order, spacing and the hint text must all be
            // exactly as written here.
            saved = sectionOnBackend().contains("\"title\":\"Arm automatically\",\"hint\":\"Arms the car when all doors are closed\",\"current_value\":true");
            if (!saved) Thread.sleep(50);
        }
        assertTrue("the change was not saved", saved);
    }

    @Test
    public void aSettingPickedFromItsListReachesTheBackend() throws Exception {
        // try-with-resources closes the flow even when an assertion fails partway.
        try (UserFlow flow = new UserFlow()) {
            flow.backend.createAccount("+380671112233", "picker@mail.example", "Secret123");
            String car = flow.backend.addDevice("+380671112233", "Picked car");
            flow.backend.setPaid("+380671112233", true);
            FragmentActivity main = (FragmentActivity) flow.signIn("+380671112233", "Secret123");
            click(main.findViewById(R.id.profileTab));
            // Waits for the view with this numeric id to exist in the main activity once the
            // profile tab is shown.
            View devicesRow = UserFlow.await(() -> main.findViewById(2131362891), "the profile tab");
            // Clears the queued start intents, so startNext returns the activity that the row tap
            // starts.
            while (shadowOf(main.getApplication()).getNextStartedActivity() != null) { }
            click(devicesRow);
            Activity screen = UserFlow.startNext("my devices");
            click(UserFlow.await(() -> find(screen.getWindow().getDecorView(), "Picked car"), "the car"));
            click(UserFlow.await(() -> screen.findViewById(R.id.itemSettings), "the details"));
            click(UserFlow.await(() -> screen.findViewById(R.id.details_warning_next), "the warning"));
            click(UserFlow.await(() -> find(screen.getWindow().getDecorView(), "Engine start"), "the sections"));
            // The row shows the current choice; a tap lists the options.
            click(UserFlow.await(() -> find(screen.getWindow().getDecorView(), "Start mode"), "the start mode row"));
            // Takes the most recent dialog only once it is showing; before that the supplier
            // yields null and the wait goes on.
            android.app.Dialog list = UserFlow.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    ? ShadowDialog.getLatestDialog() : null, "the options");
            assertNotNull(find(list.getWindow().getDecorView(), "How the engine is started"));
            View option = UserFlow.await(() -> find(list.getWindow().getDecorView(), "By timer"), "the option");
            assertTrue(option.isShown() && option.isEnabled());
            // The option's parent is the ListView. performItemClick calls the list's item click
            // listener as a tap would, with the child's index as the position and 0 as the id.
            android.widget.ListView options = (android.widget.ListView) option.getParent();
            options.performItemClick(option, options.indexOfChild(option), 0);
            // Section 2 is requested with a fresh token for the picker. ? true : null turns a miss
            // into null so the wait repeats.
            UserFlow.await(() -> section(flow.backend, flow.backend.issueToken("+380671112233"), car, 2).contains("\"custom_value\":\"By timer\"") ? true : null, "the choice on the backend");
            UserFlow.await(() -> find(screen.getWindow().getDecorView(), "By timer"), "the choice on the row");
        }
    }

    /**
     * Asserts on the view as found, then climbs to the nearest clickable ancestor; text views
     * inside rows are often not clickable themselves.
     */
    private static void click(View v) {
        assertTrue(v.isShown() && v.isEnabled());
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    private String sectionOnBackend() throws Exception {
        return section(backend, token, deviceId, 1);
    }

    /**
     * The device id goes into the body quoted and the section as a bare number. The response body
     * is returned whatever the status, and an IOException turns into an AssertionError.
     */
    private static String section(BackendServer backend, String token, String deviceId, int section) {
        String body = "{\"device_id\":\"" + deviceId + "\",\"section_id\":" + section + "}";
        Request request = new Request.Builder().url(backend.baseUrl() + "device/settings/get")
                .header("Authorization", "Bearer " + token)
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Pre-order search that returns the first CompoundButton in the subtree. Visibility is not
     * checked here.
     */
    private static CompoundButton switchIn(View v) {
        if (v instanceof CompoundButton) return (CompoundButton) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                CompoundButton r = switchIn(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * Matches a TextView whose text equals the argument via contentEquals, which compares any
     * CharSequence, styled text included. Subtrees that are not VISIBLE are skipped.
     */
    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = find(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }
}
