/*
 * Tests the owner's device-sharing screens, and a shared user's view of them, against UserFlow's
 * stub backend. Setup creates an owner with one paid car and a second account. Tests either make
 * shares beforehand through raw backend calls (share, post, postAs) or make them through the UI,
 * then check the outcome by querying the sharing endpoints. Every test enters through
 * openFromProfile, which signs in, taps a profile-tab row by numeric id and stores the started
 * activity in screen; view, await and the code-screen lookups all search that activity's window.
 * SMS codes are never read from the UI: they come from the backend's lastCode for the phone they
 * were sent to.
 */
package ua.branoto.auto.presentation.features.settings.share_device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.UserFlow.click;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import testing.UserFlow;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.main.settings.SettingsFragment;

/** Sharing a device: the owner's share list from the profile tab, and a new share made from it. */
@RunWith(RobolectricTestRunner.class)
public class ShareDeviceTest {
    private static final String OWNER = "+380501112233";
    private static final String FRIEND = "+380671234567";
    private UserFlow flow;
    private String car;
    private Activity screen;
    /**
     * Holds the SettingsFragment that openFromProfile found; it is set on each call.
     */
    private Fragment profile;

    @Before
    public void accounts() {
        flow = new UserFlow();
        flow.backend.createAccount(OWNER, "owner@mail.example", "Secret123");
        flow.backend.createAccount(FRIEND, "friend@mail.example", "Secret123");
        car = flow.backend.addDevice(OWNER, "My car");
        flow.backend.setPaid(OWNER, true);
    }

    @After
    public void stop() {
        flow.close();
    }

    @Test
    public void theProfileTabListsTheDeviceShares() throws Exception {
        // Made and confirmed through the backend, so the list holds one confirmed share next to
        // the unconfirmed one added below.
        share("+380631112244", "Sister");
        // The second share's code is not entered yet.
        post("device/sharing/add", "{\"device_id\":\"" + car + "\",\"user_phone\":\"+380931112255\",\"user_name\":\"Brother\"}");
        // The share list's row in the profile tab, by numeric id; the same id opens it in every
        // owner test.
        openFromProfile(2131362913, "the share list");
        // The list shows numbers grouped: country code, then the two-digit operator code in
        // brackets, then groups of 3, 2 and 2 digits.
        assertNotNull("the first share is not listed", await("+380 (63) 111-22-44"));
        View row = await("+380 (93) 111-22-55");
        while (!row.isClickable()) row = (View) row.getParent();
        click(row);
        // Its details say it is not confirmed; the warning card shows no button of its own.
        assertNotNull(await("Not confirmed yet"));
        // view() also returns hidden views, so isShown is what shows the buttons are absent from
        // the card.
        assertFalse(view("warningAction").isShown());
        assertFalse(view("warningIgnore").isShown());
    }

    @Test
    public void ownerSharesTheDeviceFromTheShareList() throws Exception {
        share("+380631112244", "Sister");
        openFromProfile(2131362913, "the share list");
        await("+380 (63) 111-22-44");
        // The toolbar's add item (shown with the loaded list)
        click(view("add_device_menu"));
        // This await overload turns the condition into a non-null or null value for
        // UserFlow.await.
        await("the friend's data", () -> view("etName") != null);
        assertEquals("Name", String.valueOf(((com.google.android.material.textfield.TextInputLayout) view("inputLayout0")).getHint()));
        // Continue stays disabled until a phone is typed, and becomes enabled once both fields are
        // filled.
        assertFalse("Continue is enabled before a phone is typed", view("btnAddViaContact").isEnabled());
        ((TextView) view("etName")).setText("Friend");
        ((TextView) view("etPhone")).setText(FRIEND);
        await("the continue button", () -> view("btnAddViaContact").isEnabled());
        assertEquals("Continue", String.valueOf(((TextView) view("btnAddViaContact")).getText()));
        click(view("btnAddViaContact"));
        // The period row the user picks by its title.
        View unlimited = await("Unlimited");
        while (!unlimited.isClickable()) unlimited = (View) unlimited.getParent();
        // Confirms that the clickable ancestor of the "Unlimited" text is the period row itself,
        // so the tap picks that period.
        assertEquals("sivUnlimited", unlimited.getResources().getResourceEntryName(unlimited.getId()));
        click(unlimited);
        UserFlow.idle(0);
        // Continue on the period step.
        click(view("button"));
        await("the permissions", () -> view("si_control") != null);
        // Turns on the switch inside the control permission row before confirming.
        click(view("si_control").findViewById(R.id.smCheck));
        click(view("btn_confirm"));
        // The code goes to the owner's own number, which the code screen names as it opens.
        String code = UserFlow.await(() -> flow.backend.lastCode(OWNER), "the owner's code");
        // The code screen's input and enter button (ids the code screen's binding looks up)
        await("the code screen", () -> screen.findViewById(2131362405) != null);
        // view() sees hidden views too, so null means the toolbar has no add item at all on the
        // code screen.
        assertNull("the share list's add item stays in the toolbar", view("add_device_menu"));
        assertNotNull(await("The code was sent to +380 (50) 111-22-33"));
        // A wrong code once: refused, the share stays unconfirmed.
        ((TextView) screen.findViewById(2131362405)).setText(code.equals("000000") ? "111111" : "000000");
        // The wrong code raises an "Error" dialog; its positive button dismisses it before the
        // backend check.
        click(titled("Error").getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE));
        // Exact substring, so the key order in the backend's JSON matters: is_confirmed must come
        // right before user_name.
        assertTrue(post("device/sharing/users/list", "{\"device_id\":\"" + car + "\"}").contains("\"is_confirmed\":false,\"user_name\":\"Friend\""));
        // Once the countdown ends, "Send again" sends a new code to the owner, and that one confirms the share.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        // This runs only after the looper has been advanced past a minute, so the countdown's
        // delayed callbacks have run before the resend is pressed.
        UserFlow.touch(view("btnSendAgain"));
        // The supplier yields null while lastCode still equals the first code, so the wait ends
        // only once a different code has been issued.
        String again = UserFlow.await(() -> code.equals(flow.backend.lastCode(OWNER)) ? null : flow.backend.lastCode(OWNER), "a new code");
        ((TextView) screen.findViewById(2131362405)).setText(again);
        UserFlow.idle(0);
        await("the confirmed share", () -> post("device/sharing/users/list", "{\"device_id\":\"" + car + "\"}")
                .contains("\"is_confirmed\":true,\"user_name\":\"Friend\",\"user_phone\":\"" + FRIEND + "\""));
        // The success message's OK leads back to the share list, with the new share in it.
        androidx.appcompat.app.AlertDialog done = UserFlow.await(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d.isShowing() && d.findViewById(androidx.appcompat.R.id.alertTitle) != null
                    && "My car".contentEquals(((TextView) d.findViewById(androidx.appcompat.R.id.alertTitle)).getText()) ? (androidx.appcompat.app.AlertDialog) d : null;
        }, "the success message");
        click(done.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE));
        // Back on the share list, the new share and the one made in setup are both listed.
        assertNotNull("the new share is not listed", await("+380 (67) 123-45-67"));
        assertNotNull(await("+380 (63) 111-22-44"));
    }

    @Test
    public void theFirstShareStartsFromTheEmptyList() throws Exception {
        openFromProfile(2131362913, "the share list");
        // With no shares yet, the list offers a "Share a device" entry in place of the toolbar
        // item.
        click(await("Share a device"));
        await("the friend's data", () -> view("etName") != null);
    }

    @Test
    public void aCustomPeriodIsStoredWithTheShare() throws Exception {
        openFromProfile(2131362913, "the share list");
        click(await("Share a device"));
        await("the friend's data", () -> view("etName") != null);
        ((TextView) view("etName")).setText("Friend");
        ((TextView) view("etPhone")).setText(FRIEND);
        await("the continue button", () -> view("btnAddViaContact").isEnabled());
        click(view("btnAddViaContact"));
        await("the period", () -> view("sivCustom") != null);
        // The custom period row opens a calendar dialog instead of picking a fixed period.
        click(view("sivCustom"));
        android.app.Dialog calendar = UserFlow.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing() ? org.robolectric.shadows.ShadowDialog.getLatestDialog() : null, "the calendar");
        // The end day is three days after today in the device's local date.
        java.time.LocalDate end = java.time.LocalDate.now().plusDays(3);
        click(testing.CalendarDays.day(calendar, end));
        // The calendar's positive button fixes the chosen day as the period's end.
        click(calendar.findViewById(R.id.positive_button));
        await("the continue button", () -> view("button").isEnabled());
        click(view("button"));
        await("the permissions", () -> view("btn_confirm") != null);
        click(view("btn_confirm"));
        // share_to is expected at the last second of the picked day: LocalTime.MAX is
        // 23:59:59.999999999 and toEpochSecond drops the fraction. At offset UTC that is the day's
        // midnight epoch second plus 86399.
        long to = end.atTime(java.time.LocalTime.MAX).toEpochSecond(java.time.OffsetDateTime.now().getOffset());
        await("the period on the backend", () -> post("device/sharing/users/list", "{\"device_id\":\"" + car + "\"}")
                .contains("\"user_phone\":\"" + FRIEND + "\",\"share_to\":" + to));
    }

    @Test
    public void theSharedDeviceDetailsRenameTheUser() throws Exception {
        // A confirmed share, so its details show the settings block with the permission switches.
        share(FRIEND, "Friend");
        openFromProfile(2131362913, "the share list");
        View row = await("+380 (67) 123-45-67");
        while (!row.isClickable()) row = (View) row.getParent();
        click(row);
        // The confirmed share's settings block: its trips permission (off) turned on by its title, and its name row.
        assertFalse(switchOf("See the car's trips").isChecked());
        click(switchOf("See the car's trips"));
        // The share's name row shows the current name.
        View name = await("Friend");
        while (!name.isClickable()) name = (View) name.getParent();
        click(name);
        await("the name screen", () -> view("etInput") != null);
        ((TextView) view("etInput")).setText("Buddy");
        UserFlow.idle(0);
        // The rename screen's button reads "Continue" even though it finishes the rename.
        assertEquals("Continue", String.valueOf(((TextView) view("button")).getText()));
        click(view("button"));
        // Back on the details, the save button and its confirmation.
        await("the save button", () -> view("saveButton") != null && view("saveButton").isShown());
        click(view("saveButton"));
        // The save confirmation is found by its title, and its positive button must read "Yes".
        android.widget.Button save = titled("Save changes").getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE);
        assertEquals("Yes", String.valueOf(save.getText()));
        click(save);
        await("the new name on the backend", () -> post("device/sharing/users/list", "{\"device_id\":\"" + car + "\"}")
                .contains("\"user_name\":\"Buddy\""));
        // The owner has a single share here, so the last user_device_id in the list is that
        // share's.
        String id = post("device/sharing/users/list", "{\"device_id\":\"" + car + "\"}").replaceAll("(?s).*\"user_device_id\":\"([^\"]+)\".*", "$1");
        String saved = post("device/sharing/get", "{\"user_device_id\":\"" + id + "\"}");
        // Passing saved as the message prints the whole backend response when the check fails.
        assertTrue(saved, saved.contains("\"is_device_tracking\":true") && saved.contains("\"is_device_history\":false"));
        assertNotNull(await("Buddy"));
        // After the details reload from the backend, the trips switch that was turned on stays
        // checked.
        assertTrue("the reloaded trips switch is off", switchOf("See the car's trips").isChecked());
    }

    @Test
    public void theOwnerAnswersARequestFromItsNotification() throws Exception {
        // A fresh start of the app: no in-app notifications loaded in this process yet.
        app.dialog.InAppNotificationsCache.session = 0L;
        share(FRIEND, "Friend");
        // Id of the share, used to read its permissions once the owner has answered.
        String id = post("device/sharing/users/list", "{\"device_id\":\"" + car + "\"}").replaceAll("(?s).*\"user_device_id\":\"([^\"]+)\".*", "$1");
        // The shared user, not the owner, asks for control, which gives the owner a pending
        // request.
        postAs(FRIEND, "device/sharing/change/permissions/request/add", "{\"device_id\":\"" + car + "\",\"is_device_control\":true}");
        openFromProfile(2131362913, "the share list");
        // The in-app notification's button opens the answer: the share's permissions, control switched on and confirmed.
        androidx.appcompat.app.AlertDialog alert = titled("Change request");
        // The alert's button starts an activity, so older start intents are drained first and
        // startNext picks the right one.
        while (shadowOf(screen.getApplication()).getNextStartedActivity() != null) { }
        click(alert.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE));
        // screen now points at the answer activity, so the searches below look there.
        screen = UserFlow.startNext("the answer screen");
        View control = await("Control the car");
        while (control.findViewById(R.id.smCheck) == null) control = (View) control.getParent();
        click(control.findViewById(R.id.smCheck));
        click(view("btn_confirm"));
        await("control granted on the backend", () -> post("device/sharing/get", "{\"user_device_id\":\"" + id + "\"}").contains("\"is_device_control\":true"));
    }

    @Test
    public void aSharedUserGivesUpTheirAccess() throws Exception {
        share(FRIEND, "Friend");
        // A car of the shared user's own keeps the list non-empty after the shared car is removed.
        flow.backend.addDevice(FRIEND, "Own car");
        // Signs in as the shared user and opens their device list through another profile-tab row
        // id.
        openFromProfile(FRIEND, 2131362891, "my devices");
        View row = await("My car");
        while (!row.isClickable()) row = (View) row.getParent();
        click(row);
        await("the details", () -> view("itemDelete") != null);
        click(view("itemDelete"));
        await("the confirmation", () -> view("btnConfirm") != null);
        click(view("btnConfirm"));
        String code = UserFlow.await(() -> flow.backend.lastCode(FRIEND), "the SMS code");
        // A wrong code once: the access stays.
        await("the code screen", () -> screen.findViewById(2131362405) != null);
        // Like the owner's code screen, this one carries no add item in the toolbar.
        assertNull("my devices' add item stays in the toolbar", view("add_device_menu"));
        ((TextView) screen.findViewById(2131362405)).setText(code.equals("000000") ? "111111" : "000000");
        // This dialog is recognised by its message text, not by a title, and only the latest
        // showing dialog is checked.
        click(UserFlow.await(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && String.valueOf(((TextView) d.findViewById(android.R.id.message)).getText()).contains("Wrong SMS code")
                    ? (androidx.appcompat.app.AlertDialog) d : null;
        }, "the wrong code's message").getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE));
        // After the wrong code the share is still on the owner's list.
        assertTrue(post("device/sharing/users/list", "{\"device_id\":\"" + car + "\"}").contains(FRIEND));
        ((TextView) screen.findViewById(2131362405)).setText(code);
        // The success message's OK lands on my devices, reloaded without the car; back leads to the profile tab.
        click(titled("The device has been removed").getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE));
        // The code screen is gone once its input can no longer be found in the window.
        await("the code screen left", () -> screen.findViewById(2131362405) == null);
        assertFalse(post("device/sharing/users/list", "{\"device_id\":\"" + car + "\"}").contains(FRIEND));
        // The list has reloaded once the remaining car is shown; the check after it confirms the
        // removed car is absent.
        await("Own car");
        await("the list without My car", () -> UserFlow.findText(screen.getWindow().getDecorView(), "My car") == null);
        ((androidx.activity.ComponentActivity) screen).getOnBackPressedDispatcher().onBackPressed();
        UserFlow.idle(0);
        // Back from the list finishes the activity, which returns the user to the profile tab.
        assertTrue("back does not leave the list", screen.isFinishing());
    }

    /** Waits for a shown dialog with this title. */
    private static androidx.appcompat.app.AlertDialog titled(String title) throws InterruptedException {
        return UserFlow.await(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(androidx.appcompat.R.id.alertTitle) != null
                    && title.contentEquals(((TextView) d.findViewById(androidx.appcompat.R.id.alertTitle)).getText()) ? (androidx.appcompat.app.AlertDialog) d : null;
        }, "'" + title + "'");
    }

    /** The switch of the settings row with this title. */
    private android.widget.CompoundButton switchOf(String title) throws InterruptedException {
        // findViewById also checks the view itself, so the climb stops at the first ancestor that
        // holds a switch with this id.
        View row = await(title);
        while (row.findViewById(R.id.smCheck) == null) row = (View) row.getParent();
        return row.findViewById(R.id.smCheck);
    }

    /** Signs in as the owner, opens the profile tab and taps the row with this id. */
    private void openFromProfile(int rowId, String what) throws Exception {
        // The owner is the default account; the shared-user test calls the three-argument form
        // directly.
        openFromProfile(OWNER, rowId, what);
    }

    private void openFromProfile(String phone, int rowId, String what) throws Exception {
        FragmentActivity main = (FragmentActivity) flow.signIn(phone, "Secret123");
        click(main.findViewById(R.id.profileTab));
        Fragment tabs = main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        // The profile tab counts as open once SettingsFragment is the primary fragment of the nav
        // host's child manager.
        profile = UserFlow.await(() -> tabs.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SettingsFragment
                ? tabs.getChildFragmentManager().getPrimaryNavigationFragment() : null, "the profile tab");
        // Drains earlier start intents, so startNext returns the activity that this row tap
        // starts.
        while (shadowOf(main.getApplication()).getNextStartedActivity() != null) { }
        click(profile.getView().findViewById(rowId));
        screen = UserFlow.startNext(what);
    }

    /** A share the owner made and confirmed earlier, through the backend. */
    private void share(String phone, String name) {
        // The share is added without permission flags.
        String added = post("device/sharing/add", "{\"device_id\":\"" + car + "\",\"user_phone\":\"" + phone + "\",\"user_name\":\"" + name + "\"}");
        String id = added.replaceAll("(?s).*\"user_device_id\":\"([^\"]+)\".*", "$1");
        // lastCode(OWNER) is read right after the add, so it is the code the add sent; the share
        // is confirmed when this returns.
        post("device/sharing/confirm", "{\"user_device_id\":\"" + id + "\",\"sms_code\":\"" + flow.backend.lastCode(OWNER) + "\"}");
    }

    private String post(String path, String body) {
        return postAs(OWNER, path, body);
    }

    /**
     * The token is issued again for each call and the body is returned whatever the status. An
     * IOException becomes an AssertionError, so wait lambdas can call this.
     */
    private String postAs(String phone, String path, String body) {
        Request request = new Request.Builder().url(flow.backend.baseUrl() + path)
                .header("Authorization", "Bearer " + flow.backend.issueToken(phone))
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for a shown text view with this text. */
    private View await(String text) throws InterruptedException {
        return UserFlow.await(() -> UserFlow.findText(screen.getWindow().getDecorView(), text), "'" + text + "'");
    }

    private View view(String name) {
        return find(screen.getWindow().getDecorView(), name);
    }

    /**
     * Unlike a text search, this one has no visibility filter, so hidden views are returned too.
     * Callers test isShown when that matters, and null means no view with that name exists at all.
     * Only ids whose top byte is 0x7f, the app's own resources, are named.
     */
    private static View find(View v, String name) {
        if (v.getId() != View.NO_ID && v.getId() >>> 24 == 0x7f && name.equals(v.getResources().getResourceEntryName(v.getId()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Maps false to null, which UserFlow.await treats as not yet, and true to a non-null value
     * that ends the wait.
     */
    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        UserFlow.await(() -> done.getAsBoolean() ? Boolean.TRUE : null, what);
    }
}
