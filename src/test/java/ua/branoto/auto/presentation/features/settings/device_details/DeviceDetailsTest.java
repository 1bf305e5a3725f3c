/*
 * Robolectric tests that drive the device-details screen through its views and check each result
 * against a test backend reached over HTTP. The @Before method builds an owner with two devices
 * and one share, signs in through UserFlow, and walks from the profile tab through the device list
 * into the first car's details. It leaves that activity in screen for every test. Tests find views
 * by resource entry name or by visible text, using a depth-first search that skips GONE subtrees,
 * and click them only when they are shown and enabled. They confirm each change by posting to
 * backend paths with a bearer token issued for the owner or for another phone. current() reads the
 * primary navigation fragment, so waits can tell which screen is showing.
 */
package ua.branoto.auto.presentation.features.settings.device_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import org.robolectric.shadows.ShadowDialog;

import testing.UserFlow;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.main.settings.SettingsFragment;

/** My devices lists the owner's devices; a device's details show its data and users, and its rows change it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDetailsTest {
    /**
     * The owner's phone, used to create the account, to sign in, to issue tokens and to read the
     * SMS codes sent to the owner.
     */
    private static final String PHONE = "+380501112233";
    private UserFlow flow;
    /**
     * The id that addDevice returned for "My car"; every request body built with device_id uses
     * it.
     */
    private String car;
    /**
     * The activity started from the profile screen; view(), text() and current() all search only
     * its window.
     */
    private Activity screen;
    private Fragment profile;

    @Before
    public void signIn() throws Exception {
        // A fresh UserFlow and backend per test, so a device deleted or transferred in one test is
        // back for the next.
        flow = new UserFlow();
        flow.backend.createAccount(PHONE, "owner@mail.example", "Secret123");
        car = flow.backend.addDevice(PHONE, "My car");
        flow.backend.addDevice(PHONE, "Second car");
        flow.backend.setPaid(PHONE, true);
        // Sharing the car with one other phone before sign-in makes the details show a user count
        // of 1.
        post("device/sharing/add", "{\"device_id\":\"" + car + "\",\"user_phone\":\"+380671234567\",\"user_name\":\"Anna\"}");
        FragmentActivity main = (FragmentActivity) flow.signIn(PHONE, "Secret123");
        click(main.findViewById(R.id.profileTab));
        Fragment tabs = main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        // Waits until the profile tab's host shows a SettingsFragment as its primary navigation
        // fragment; the supplier gives null until then.
        profile = UserFlow.await(() -> tabs.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SettingsFragment
                ? tabs.getChildFragmentManager().getPrimaryNavigationFragment() : null, "the profile tab");
        // Drains the queue of activities started so far, so the only activity left for startNext
        // is the one the next click starts.
        while (shadowOf(main.getApplication()).getNextStartedActivity() != null) { }
        click(profile.getView().findViewById(2131362891));
        screen = UserFlow.startNext("my devices");
        // The device list row's title text is found first; the loop below climbs to its nearest
        // clickable ancestor, since the text itself does not take the click.
        View row = await("My car");
        while (!row.isClickable()) row = (View) row.getParent();
        click(row);
        // Setup ends only when the details fragment is current and its name row shows "My car", so
        // every test starts on that screen.
        await("details of My car", () -> current() instanceof DeviceDetailsFragment && "My car".equals(String.valueOf(text("itemName", "tvData"))));
    }

    @After
    public void stop() {
        flow.close();
    }

    @Test
    public void detailsShowTheDeviceAndItsUsers() throws Exception {
        // The serial shown in the row must equal the sn field in the backend's details for the
        // same device.
        assertTrue(details().contains("\"sn\":\"" + text("itemSerial", "tvData") + "\""));
        // The count comes from the single share added in setup.
        await("the user count", () -> "1".contentEquals(text("itemShare", "tvData")));
        // The rows read what they are; the delete row, found by its title, asks about the device.
        assertEquals("Serial number", String.valueOf(text("itemSerial", "tvTitle")));
        View row = await("Delete device");
        while (!row.isClickable()) row = (View) row.getParent();
        click(row);
        await("the confirmation", () -> view("btnConfirm") != null);
        assertEquals("Deleting the device removes it from your account and cannot be undone.", String.valueOf(((TextView) view("tvDeleteText")).getText()));
        assertEquals("Delete device", String.valueOf(((TextView) view("btnConfirm")).getText()));
    }

    @Test
    public void changeName() throws Exception {
        // Clicking the name row opens an input screen; the typed name is submitted through
        // okInDialog, which also closes the dialog that follows.
        click(view("itemName"));
        await("the name screen", () -> view("etInput") != null);
        ((TextView) view("etInput")).setText("Family car");
        UserFlow.idle(0);
        okInDialog(view("button"));
        await("the new name in details", () -> current() instanceof DeviceDetailsFragment && "Family car".contentEquals(text("itemName", "tvData")));
        // The name is checked twice: in the details row after returning, and in the backend's
        // details.
        assertTrue(details().contains("\"name\":\"Family car\""));
    }

    @Test
    public void changeSimRefusesATooShortNumber() throws Exception {
        click(view("itemSim"));
        await("the SIM screen", () -> view("phone_input") != null);
        ((TextView) view("text")).setText("12");
        UserFlow.idle(0);
        // With "12" the dialog's message is the refusal, and the backend's phone stays null.
        assertEquals("Invalid phone number", okInDialog(view("button")));
        assertTrue("a too-short number was saved", details().contains("\"phone\":null"));
        ((TextView) view("text")).setText("671112233");
        UserFlow.idle(0);
        okInDialog(view("button"));
        await("the new number in details", () -> current() instanceof DeviceDetailsFragment && text("itemPhone", "tvData") != null);
        // The check leaves off the closing quote, so the number shown in the row only has to be a
        // prefix of the stored value.
        assertTrue(details().contains("\"phone\":\"" + text("itemPhone", "tvData")));
        // The phone row opens the phone's settings.
        click(view("itemPhone"));
        // The phone row, once set, leads to the custom core-settings fragment.
        await("the phone's settings", () -> current() instanceof ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomFragment);
    }

    @Test
    public void copyImei() throws Exception {
        // The IMEI is read from the row before the click, so the clipboard and backend checks
        // compare against what the user saw.
        String imei = String.valueOf(text("itemImei", "tvData"));
        click(view("itemImei"));
        await("the copy screen", () -> view("acceptCopyButton") != null);
        click(view("acceptCopyButton"));
        android.content.ClipboardManager clipboard = screen.getSystemService(android.content.ClipboardManager.class);
        // The clipboard's first item must hold the same IMEI text.
        assertEquals(imei, String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        assertTrue(details().contains("\"imei\":\"" + imei + "\""));
    }

    @Test
    public void changeMileage() throws Exception {
        click(view("itemMileage"));
        await("the mileage screen", () -> view("details_mileage_button") != null);
        click(view("details_mileage_button"));
        await("the new mileage field", () -> view("details_mileage_action_input") != null);
        TextView input = (TextView) view("details_mileage_action_input");
        input.setText("12345");
        UserFlow.idle(0);
        // A backspace at the end, behind the unit, keeps the amount.
        String shown = input.getText().toString();
        // Only the start of the amount and the unit are checked, so any grouping the field adds
        // between digits does not matter.
        assertTrue("no unit after the amount: " + shown, shown.startsWith("12") && shown.endsWith("km"));
        // Deletes the last character, which is the final letter of the unit; the assertion below
        // expects the field to put it back unchanged.
        input.getEditableText().delete(shown.length() - 1, shown.length());
        UserFlow.idle(0);
        assertEquals(shown, input.getText().toString());
        click(view("btnPrimaryAction"));
        await("the mileage on the backend", () -> details().contains("\"mileage\":\"12345\""));
        await("the new mileage in details", () -> current() instanceof DeviceDetailsFragment
                && String.valueOf(text("itemMileage", "tvData")).replaceAll("\\D", "").equals("12345"));
    }

    @Test
    public void devicePushNotificationsSwitchOff() throws Exception {
        click(view("itemNotifications"));
        View title = await("Notifications of My car");
        while (!(title instanceof ua.branoto.auto.presentation.features.ui.settings.SettingsItemView)) title = (View) title.getParent();
        View row = title;
        View toggle = find(row, v -> v instanceof android.widget.CompoundButton);
        // Notifications start switched on, so one click turns them off.
        assertTrue(((android.widget.CompoundButton) toggle).isChecked());
        click(toggle);
        UserFlow.idle(0);
        click(view("button_160"));
        // The push list is read back from the backend until it holds an inactive entry.
        await("notifications off on the backend", () -> pushList().contains("\"is_pn_active\":false"));
    }

    @Test
    public void coreSettingsSaveAChangedSetting() throws Exception {
        click(view("itemSettings"));
        await("the warning", () -> view("details_warning_next") != null);
        click(view("details_warning_next"));
        View section = await("Security");
        while (!section.isClickable()) section = (View) section.getParent();
        click(section);
        // The section's settings, as the backend holds them; switching one on shows the save button, which saves.
        click(switchOf(await("Arm automatically")));
        UserFlow.idle(0);
        assertEquals("Save", String.valueOf(((TextView) view("button_160")).getText()));
        click(view("button_160"));
        // The backend answer must hold the setting's title, hint and a current value of true in
        // that order of fields.
        await("the setting on the backend", () -> post("device/settings/get", "{\"device_id\":\"" + car + "\",\"section_id\":1}")
                .contains("\"title\":\"Arm automatically\",\"hint\":\"Arms the car when all doors are closed\",\"current_value\":true"));
        // The section is loaded again with the saved value (nothing left to save); opened again, it shows it too.
        await("the section loaded again", () -> view("button_160") == null && text("Arm automatically") != null
                && ((android.widget.CompoundButton) switchOf(text("Arm automatically"))).isChecked());
        // Going back and reopening the section checks that the saved value is loaded again, not
        // only kept on screen.
        screen.onBackPressed();
        await("the sections", () -> current() instanceof ua.branoto.auto.presentation.features.settings.device_settings.DeviceCoreSettingsFragment);
        // The search is limited to the current fragment's view instead of the whole window.
        section = UserFlow.await(() -> find(current().getView(), v -> v instanceof TextView && "Security".contentEquals(((TextView) v).getText())), "Security");
        while (!section.isClickable()) section = (View) section.getParent();
        click(section);
        await("the saved setting in the section opened again", () -> current() instanceof ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomFragment
                && text("Arm automatically") != null && ((android.widget.CompoundButton) switchOf(text("Arm automatically"))).isChecked());
    }

    @Test
    public void coreSettingsChangeDataSetting() throws Exception {
        click(view("itemSettings"));
        await("the warning", () -> view("details_warning_next") != null);
        click(view("details_warning_next"));
        View row = await("SIM card");
        while (!row.isClickable()) row = (View) row.getParent();
        click(row);
        row = await("Device phone");
        while (!row.isClickable()) row = (View) row.getParent();
        click(row);
        // The change-data screen; its Save opens the input sheet, whose Save asks for confirmation.
        await("the change-data screen", () -> current() instanceof ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.alvivan.DcsChangeDataFragment
                && view("button") != null && view("button").isShown() && "Save".contentEquals(((TextView) view("button")).getText()));
        click(view("button"));
        // The input sheet is the latest dialog Robolectric has seen, and only once it is showing.
        android.app.Dialog sheet = UserFlow.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null, "the input sheet");
        ((TextView) find(sheet.getWindow().getDecorView(), v -> v instanceof android.widget.EditText)).setText("380671112299");
        UserFlow.idle(0);
        click(find(sheet.getWindow().getDecorView(), v -> v instanceof android.widget.Button && "Save".contentEquals(((TextView) v).getText())));
        // The confirmation is awaited as an AlertDialog, so the sheet, still the latest dialog
        // until then, does not satisfy the wait.
        AlertDialog confirm = UserFlow.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null, "the confirmation");
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        // The section's settings are read back from the backend until the new value appears.
        await("the phone on the backend", () -> post("device/settings/get", "{\"device_id\":\"" + car + "\",\"section_id\":3}").contains("\"value\":\"380671112299\""));
        await("back in the section", () -> current() instanceof ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomFragment);
        // The section screen says what changed.
        View banner = await("The device phone has been changed");
        UserFlow.idle(0);
        // The banner's parent is passed whole to UserFlow's layout check.
        UserFlow.assertTextsApartIn((View) banner.getParent());
    }

    @Test
    public void deleteTheDeviceWithBothCodes() throws Exception {
        click(view("itemDelete"));
        await("the confirmation", () -> view("btnConfirm") != null);
        click(view("btnConfirm"));
        await("the codes screen", () -> view("etCodeRepeat") != null);
        // The e-mail code comes with the SMS code, which replaces the share's code sent to this phone in the set-up.
        String email = UserFlow.await(() -> flow.backend.lastCode("owner@mail.example"), "the e-mail code");
        String sms = UserFlow.await(() -> flow.backend.lastCode(PHONE), "the SMS code");
        // A wrong SMS code once: the device stays.
        enterCodes(sms.equals("0000") ? "1111" : "0000", email);
        await("the wrong code's message", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText()).contains("Wrong SMS code"));
        // Closing the message with OK leaves the codes screen, so the right codes can be entered
        // into the same fields.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // After the rejected attempt the backend still lists the device.
        assertTrue(details().contains("\"name\":\"My car\""));
        enterCodes(sms, email);
        // With both right codes the device leaves the backend's details.
        await("the device gone from the backend", () -> !details().contains("\"name\":\"My car\""));
        // The success message's OK goes back to the device list, which no longer lists the device.
        okOnDoneAndBackOnTheListWithoutMyCar();
    }

    @Test
    public void deleteTheDeviceDataWithAWrongCodeOnce() throws Exception {
        // An event on the car gives the data deletion something to remove, checked before and
        // after.
        flow.backend.addEvent(car, "ALARM", "Door opened while armed", 60);
        click(view("itemDeleteData"));
        AlertDialog confirm = UserFlow.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null, "the confirmation");
        // On this confirmation the negative button is the one that goes on to the codes screen.
        click(confirm.getButton(AlertDialog.BUTTON_NEGATIVE));
        await("the codes screen", () -> current() instanceof ua.branoto.auto.presentation.features.settings.double_codes.delete_data.CodesDeleteDataFragment);
        String email = UserFlow.await(() -> flow.backend.lastCode("owner@mail.example"), "the e-mail code");
        String sms = UserFlow.await(() -> flow.backend.lastCode(PHONE), "the SMS code");
        enterCodes(sms.equals("0000") ? "1111" : "0000", email);
        // Waits for a showing dialog other than the confirmation, since the confirmation stays the
        // latest dialog until the message appears.
        AlertDialog wrong = UserFlow.await(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing()
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null, "the wrong code's message");
        assertEquals("Wrong SMS code", ((TextView) wrong.findViewById(android.R.id.message)).getText().toString());
        // The rejected code leaves the event in place.
        assertTrue(events().contains("Door opened while armed"));
        click(wrong.getButton(AlertDialog.BUTTON_POSITIVE));
        enterCodes(sms, email);
        // Deleting the data empties the event list but keeps the device, as the next line checks.
        await("the data gone from the backend", () -> events().contains("\"data\":[]"));
        assertTrue(details().contains("\"name\":\"My car\""));
        // Back on the details, which say the data is deleted; back from there is the list.
        await("the details' message", () -> current() instanceof DeviceDetailsFragment && text("My car: done") != null);
        screen.onBackPressed();
        await("the device list", () -> current() instanceof ua.branoto.auto.presentation.features.settings.device_list.DeviceListFragment && text("My car") != null);
    }

    @Test
    public void transferTheDevice() throws Exception {
        String buyer = "+380931112299";
        flow.backend.createAccount(buyer, "buyer@mail.example", "Secret123");
        click(view("itemDelete"));
        await("the confirmation", () -> view("btnTransferOwnership") != null);
        click(view("btnTransferOwnership"));
        await("the transfer screen", () -> view("phone_input") != null);
        // The phone field is the EditText inside the TextInputLayout, not the layout itself.
        TextView phone = ((com.google.android.material.textfield.TextInputLayout) view("phone_input")).getEditText();
        // A too-short number keeps Transfer disabled; the full one lets it go on.
        phone.setText("12");
        UserFlow.idle(0);
        // The button must be shown yet disabled, so a hidden button cannot pass this check.
        assertTrue("Transfer enabled for a too-short number", view("button").isShown() && !view("button").isEnabled());
        phone.setText(buyer);
        UserFlow.idle(0);
        click(view("button"));
        await("the codes screen", () -> view("etCodeRepeat") != null);
        String email = UserFlow.await(() -> flow.backend.lastCode("owner@mail.example"), "the e-mail code");
        // Here the SMS code is read once without waiting, after the e-mail code's wait has ended.
        enterCodes(flow.backend.lastCode(PHONE), email);
        // The owner's device list no longer holds the car, while the buyer's list, fetched with a
        // token for the buyer's phone, now does.
        await("the device gone to its new owner", () -> !post("device/get/list", "{}").contains("My car"));
        assertTrue(postAs(buyer, "device/get/list", "{}").contains("My car"));
        okOnDoneAndBackOnTheListWithoutMyCar();
    }

    /** The codes screen's "Done": its OK leads back to the device list, which shows the second car and not My car. */
    private void okOnDoneAndBackOnTheListWithoutMyCar() throws InterruptedException {
        // Expects the latest dialog to show "Done" as its message.
        await("the success message", () -> ShadowDialog.getLatestDialog().isShowing()
                && "Done".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText()));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // The second car stays on the list, which proves the list loaded and did not just come up
        // empty.
        await("the device list without My car", () -> current() instanceof ua.branoto.auto.presentation.features.settings.device_list.DeviceListFragment
                && text("Second car") != null && text("My car") == null);
    }


    /** Clicks a view a user can see and use. */
    private static void click(View v) {
        // The assertion makes a test fail where a user could not tap the view, rather than
        // clicking a hidden or disabled one.
        assertTrue("not shown or not enabled: " + entry(v), v.isShown() && v.isEnabled());
        v.performClick();
    }

    private String events() {
        // Returns the backend's raw JSON for the car's event list.
        return post("device/get/event/list", "{\"device_id\":\"" + car + "\"}");
    }

    /**
     * The SMS code goes in etCode and the e-mail code in etCodeRepeat; callers pass them in that
     * order.
     */
    private void enterCodes(String sms, String email) throws InterruptedException {
        ((TextView) view("etCode")).setText(sms);
        ((TextView) view("etCodeRepeat")).setText(email);
        UserFlow.idle(0);
        click(view("button_16f"));
        // A longer idle after submitting than after typing.
        UserFlow.idle(300);
    }

    /** The switch in the row of this title. */
    private static View switchOf(View title) {
        View row = title;
        while (find(row, v -> v instanceof android.widget.CompoundButton) == null) row = (View) row.getParent();
        return find(row, v -> v instanceof android.widget.CompoundButton);
    }

    /** Clicks the button and closes the dialog the screen shows then with its OK button; returns its message. */
    private String okInDialog(View button) throws InterruptedException {
        // Counting the dialogs shown before the click makes the wait below accept only a dialog
        // shown after it.
        int shown = ShadowDialog.getShownDialogs().size();
        click(button);
        AlertDialog dialog = UserFlow.await(() -> ShadowDialog.getShownDialogs().size() > shown
                ? (AlertDialog) ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 1) : null, "a dialog");
        // The message is read before OK is clicked.
        String message = String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        UserFlow.idle(0);
        return message;
    }

    private Fragment current() {
        // The activity's nav host is looked up by a numeric id; its primary navigation fragment is
        // the screen showing, or null when there is none.
        Fragment host = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(2131362708);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private String pushList() {
        // Returns the backend's raw JSON for the car's push notification settings.
        return post("device/settings/pn/list", "{\"device_id\":\"" + car + "\"}");
    }

    private String details() {
        // Returns the backend's raw JSON details for the car; tests search it for quoted fields.
        return post("device/get/details", "{\"device_id\":\"" + car + "\"}");
    }

    /** The backend's answer to the owner's request. */
    private String post(String path, String body) {
        return postAs(PHONE, path, body);
    }

    private String postAs(String phone, String path, String body) {
        // Each request gets a bearer token freshly issued for the given phone, so the same helper
        // can act as the owner or as the buyer.
        Request request = new Request.Builder().url(flow.backend.baseUrl() + path)
                .header("Authorization", "Bearer " + flow.backend.issueToken(phone))
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        // try-with-resources closes the response after its body has been read into a string.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (java.io.IOException e) {
            // A network failure becomes an AssertionError, so the test fails instead of taking a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    private View view(String name) {
        // Only views with a positive id are looked up, since views without one have no entry name;
        // the first view in pre-order whose entry name equals the name wins.
        return find(screen.getWindow().getDecorView(), v -> v.getId() > 0 && name.equals(entry(v)));
    }

    private CharSequence text(String row, String child) {
        View r = view(row);
        // The child is searched only inside the row, so rows that reuse the same child names, such
        // as tvData, do not mix.
        View t = r == null ? null : find(r, v -> child.equals(entry(v)));
        // Returns null when the row or child is missing or the child is not VISIBLE, which waits
        // use as "not there yet".
        return t == null || t.getVisibility() != View.VISIBLE ? null : ((TextView) t).getText();
    }

    private View await(String text) throws InterruptedException {
        // The text itself doubles as the label of the wait.
        return UserFlow.await(() -> text(text), text);
    }

    private View text(String text) {
        // Matches the full text exactly; a longer text that merely contains it does not match.
        return find(screen.getWindow().getDecorView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    private static void await(String what, java.util.function.BooleanSupplier done) throws InterruptedException {
        // Adapts a BooleanSupplier to UserFlow.await, with what naming the thing waited for.
        UserFlow.await(() -> done.getAsBoolean(), what);
    }

    private static String entry(View v) {
        try {
            // An id without a resource name makes the lookup throw, which gives null, so callers
            // can compare names without a check first.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static View find(View v, java.util.function.Predicate<View> match) {
        // A GONE view and its whole subtree are skipped, while INVISIBLE views are still searched.
        if (v.getVisibility() == View.GONE) return null;
        // The view itself is tested before its children, so an ancestor that matches wins over any
        // of its descendants.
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
