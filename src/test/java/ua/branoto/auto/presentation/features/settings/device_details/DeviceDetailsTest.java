package ua.branoto.auto.presentation.features.settings.device_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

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

import testing.UserFlow;
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;

/** My devices lists the owner's devices; a device's details show its data and users, and its rows change it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDetailsTest {
    private static final String PHONE = "+380501112233";
    private UserFlow flow;
    private String car;
    private Activity screen;

    @Before
    public void signIn() throws Exception {
        flow = new UserFlow();
        flow.backend.createAccount(PHONE, "owner@mail.example", "Secret123");
        car = flow.backend.addDevice(PHONE, "My car");
        flow.backend.addDevice(PHONE, "Second car");
        flow.backend.setPaid(PHONE, true);
        post("device/sharing/add", "{\"device_id\":\"" + car + "\",\"user_phone\":\"+380671234567\",\"user_name\":\"Anna\"}");
        flow.signIn(PHONE, "Secret123");
        screen = Robolectric.buildActivity(AccountSettingsActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                AccountSettingsActivity.class).putExtra("navigation", 2)).setup().get();
        View row = await("My car");
        while (!row.isClickable()) row = (View) row.getParent();
        assertNotNull("the second device is not listed", await("Second car"));
        row.performClick();
        await("details of My car", () -> current() instanceof DeviceDetailsFragment && "My car".contentEquals(text("itemName", "tvData")));
    }

    @After
    public void stop() {
        flow.close();
    }

    @Test
    public void detailsShowTheDeviceAndItsUsers() throws Exception {
        assertTrue(details().contains("\"sn\":\"" + text("itemSerial", "tvData") + "\""));
        await("the user count", () -> "1".contentEquals(text("itemShare", "tvData")));
    }

    @Test
    public void changeName() throws Exception {
        view("itemName").performClick();
        await("the name screen", () -> view("etInput") != null);
        ((TextView) view("etInput")).setText("Family car");
        UserFlow.idle(0);
        view("button").performClick();
        okInDialog();
        await("the new name in details", () -> current() instanceof DeviceDetailsFragment && "Family car".contentEquals(text("itemName", "tvData")));
        assertTrue(details().contains("\"name\":\"Family car\""));
    }

    @Test
    public void changeSimRefusesATooShortNumber() throws Exception {
        view("itemSim").performClick();
        await("the SIM screen", () -> view("phone_input") != null);
        ((TextView) view("text")).setText("12");
        UserFlow.idle(0);
        view("button").performClick();
        assertEquals("Invalid phone number", okInDialog());
        assertTrue("a too-short number was saved", details().contains("\"phone\":null"));
        ((TextView) view("text")).setText("671112233");
        UserFlow.idle(0);
        view("button").performClick();
        okInDialog();
        await("the new number in details", () -> current() instanceof DeviceDetailsFragment && text("itemPhone", "tvData") != null);
        assertTrue(details().contains("\"phone\":\"" + text("itemPhone", "tvData")));
    }

    /** Closes the dialog the screen shows with its OK button; returns its message. */
    private String okInDialog() throws InterruptedException {
        androidx.appcompat.app.AlertDialog dialog = UserFlow.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing() ? (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog() : null, "a dialog");
        String message = String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
        dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick();
        UserFlow.idle(0);
        return message;
    }

    private Fragment current() {
        Fragment host = ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().findFragmentById(2131362708);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private String details() {
        try {
            return post("device/get/details", "{\"device_id\":\"" + car + "\"}");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private String post(String path, String body) throws Exception {
        Request request = new Request.Builder().url(flow.backend.baseUrl() + path)
                .header("Authorization", "Bearer " + flow.backend.issueToken(PHONE))
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    private View view(String name) {
        return find(screen.getWindow().getDecorView(), v -> v.getId() > 0 && name.equals(entry(v)));
    }

    private CharSequence text(String row, String child) {
        View r = view(row);
        View t = r == null ? null : find(r, v -> child.equals(entry(v)));
        return t == null || t.getVisibility() != View.VISIBLE ? null : ((TextView) t).getText();
    }

    private View await(String text) throws InterruptedException {
        return UserFlow.await(() -> find(screen.getWindow().getDecorView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())), text);
    }

    private static void await(String what, java.util.function.BooleanSupplier done) throws InterruptedException {
        UserFlow.await(() -> done.getAsBoolean(), what);
    }

    private static String entry(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static View find(View v, java.util.function.Predicate<View> match) {
        if (v.getVisibility() == View.GONE) return null;
        if (match.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = find(((ViewGroup) v).getChildAt(i), match);
                if (r != null) return r;
            }
        }
        return null;
    }
}
