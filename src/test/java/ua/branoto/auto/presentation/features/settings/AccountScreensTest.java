/*
 * Walks through the account screens, each opened by tapping its row on the profile tab after
 * sign-in. Every test gets a fresh UserFlow with an account already on its backend;
 * openFromProfile signs in, opens the tab, taps one row and returns the account activity it
 * starts. The screen helpers read the fragment at the top of that activity's navigation host and
 * wait for a given type there. Results are checked on the UI and also against the backend, either
 * through the flow's backend helpers or by calling its user/settings and user/login endpoints over
 * OkHttp with a token it issues. The night mode changed by the theme test is reset after every
 * test.
 */
package ua.branoto.auto.presentation.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.UserFlow.click;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.bindings.AccountPasswordBinding;
import testing.UserFlow;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.auth.login.password.PasswordLoginFragment;
import ua.branoto.auto.presentation.features.auth.route.RouteActivity;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;
import ua.branoto.auto.presentation.features.main.settings.SettingsFragment;
import ua.branoto.auto.presentation.features.settings.password.AccountPasswordFragment;

/** The account screens, each reached from its row on the profile tab after sign-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * The account's phone, created before each test; the phone-change test moves the account from
     * it to NEW_PHONE.
     */
    private static final String PHONE = "+380501112233";
    private static final String NEW_PHONE = "+380677654321";
    /**
     * Replaced before each test and closed after it, so no state is carried from one test to the
     * next.
     */
    private UserFlow flow;

    /**
     * Only creates the account; the actual sign-in happens in openFromProfile.
     */
    @Before
    public void signIn() {
        flow = new UserFlow();
        flow.backend.createAccount(PHONE, "owner@mail.example", "Secret123");
    }

    @After
    public void stop() {
        // AppCompatDelegate's default night mode is process-wide static state, and the theme test
        // sets it to MODE_NIGHT_YES, so it is put back before later tests run.
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        flow.close();
    }

    /** Signs in, opens the profile tab, clicks the row and returns the account screens it opens. */
    private FragmentActivity openFromProfile(int row) throws Exception {
        FragmentActivity main = (FragmentActivity) flow.signIn(PHONE, "Secret123");
        click(main.findViewById(R.id.profileTab));
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        Fragment profile = UserFlow.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SettingsFragment
                ? host.getChildFragmentManager().getPrimaryNavigationFragment() : null, "the profile tab");
        // Drains queued activity starts so startNext returns the account activity opened by the
        // row's tap.
        while (shadowOf(main.getApplication()).getNextStartedActivity() != null) { }
        // Rows are passed by raw resource id; the tap must start a new activity or startNext gives
        // up.
        click(profile.getView().findViewById(row));
        return (FragmentActivity) UserFlow.startNext("the account screens");
    }

    /**
     * Can return null while the host has no primary child yet, which is why callers poll through
     * awaitScreen.
     */
    private static Fragment screen(FragmentActivity account) {
        return account.getSupportFragmentManager().findFragmentById(2131362708).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The lambda yields null until the top screen is of the given type and the cast fragment after
     * that, so await returns a typed screen; the type's simple name is the message if it never
     * appears.
     */
    private static <T> T awaitScreen(FragmentActivity account, Class<T> type) throws InterruptedException {
        return UserFlow.await(() -> type.isInstance(screen(account)) ? type.cast(screen(account)) : null, type.getSimpleName());
    }

    @Test
    public void deleteAccountAfterConfirmingAndThePassword() throws Exception {
        FragmentActivity account = openFromProfile(2131362878);
        // Taps the delete row first, then a confirm button is expected before the password form.
        click(screen(account).getView().findViewById(R.id.siDeleteAccount));
        // Runs pending main-looper work so the confirm button exists before it is looked up.
        UserFlow.idle(0);
        click(screen(account).getView().findViewById(R.id.btnConfirm));
        AccountPasswordFragment password = awaitScreen(account, AccountPasswordFragment.class);
        // Casting through Object compiles whatever the field's declared type is; at run time it
        // throws ClassCastException if the binding is not an AccountPasswordBinding.
        AccountPasswordBinding form = (AccountPasswordBinding) (Object) password.binding;
        assertEquals(account.getString(R.string.login_password_hint), form.password.getHint().toString());
        form.password.getEditText().setText("Secret123");
        assertEquals(account.getString(R.string.registration_continue), form.button.getText().toString());
        click(form.button);
        // Deletion is checked on the backend, polling until the account is gone.
        UserFlow.await(() -> !flow.backend.hasAccount(PHONE), "the account's deletion");
    }

    @Test
    public void changePasswordFromAppSecurity() throws Exception {
        FragmentActivity account = openFromProfile(2131362910);
        UserFlow.idle(0);
        click(screen(account).getView().findViewById(R.id.second_item));
        AccountPasswordFragment password = awaitScreen(account, AccountPasswordFragment.class);
        AccountPasswordBinding form = (AccountPasswordBinding) (Object) password.binding;
        // A wrong current password is refused on the screen.
        form.password.getEditText().setText("Wrong000");
        click(form.button);
        // Polls until a showing AlertDialog exists, then its message must name the wrong
        // credentials.
        AlertDialog refused = UserFlow.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null, "the wrong-password message");
        assertEquals("Wrong phone number or password", ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        click(refused.getButton(AlertDialog.BUTTON_POSITIVE));
        form.password.getEditText().setText("Secret123");
        click(form.button);
        // The form moves on only after the right current password; the test waits for the view
        // model's step state to reach 4 before typing the new one.
        UserFlow.await(() -> password.getViewModel().stepState == 4, "the new-password step");
        form.password.getEditText().setText("NewSecret456");
        click(form.button);
        // The alert-title view is checked for null before it is read, since a dialog without a
        // title has none; only a dialog whose title matches the string resource counts as the
        // success dialog.
        AlertDialog done = UserFlow.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(androidx.appcompat.R.id.alertTitle) != null
                && account.getString(2132017187).contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText())
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null, "the success dialog");
        assertTrue(done.isShowing());
        // The backend's login reply must contain a token for the new password and none for the old
        // one.
        assertTrue(login("NewSecret456").contains("token"));
        assertFalse(login("Secret123").contains("token"));
    }

    @Test
    public void appSecurityPinSwitchOffAsksForThePasswordNextStart() throws Exception {
        FragmentActivity account = openFromProfile(2131362910);
        UserFlow.idle(0);
        SettingsItemView lock = screen(account).getView().findViewById(R.id.first_item);
        assertEquals(account.getString(R.string.security_row_app_lock), lock.getBinding().tvTitle.getText().toString());
        // The lock row's switch starts checked; tapping the switch itself turns it off.
        assertTrue("the PIN set at sign-in shows as on", lock.isSwitchChecked());
        click(lock.getBinding().smCheck);
        UserFlow.idle(0);
        // The next start asks for the password instead of the PIN.
        while (shadowOf(account.getApplication()).getNextStartedActivity() != null) { }
        // A fresh route activity stands for the app's next start; its start of the login screen is
        // read from the queue.
        Robolectric.buildActivity(RouteActivity.class).setup();
        FragmentActivity login = (FragmentActivity) UserFlow.startNext("the login screen");
        // The login activity's navigation host, by raw resource id, whose primary child must
        // become the password form rather than the PIN.
        Fragment host = login.getSupportFragmentManager().findFragmentById(2131362712);
        UserFlow.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PasswordLoginFragment ? true : null, "the password form");
    }

    @Test
    public void changeEmailWithTheCodeSentToIt() throws Exception {
        FragmentActivity account = openFromProfile(2131362893);
        ua.branoto.auto.presentation.features.settings.change_email.ChangeEmailFragment change =
                awaitScreen(account, ua.branoto.auto.presentation.features.settings.change_email.ChangeEmailFragment.class);
        databinding.ChangeEmailBinding form = (databinding.ChangeEmailBinding) (Object) change.binding;
        // An empty address can't be sent.
        UserFlow.idle(300);
        assertFalse(form.button.isEnabled());
        assertEquals(account.getString(R.string.registration_email_label), form.bigTextInputView.getHint().toString());
        form.emailInput.setText("new@mail.example");
        UserFlow.idle(0);
        assertEquals(account.getString(R.string.registration_continue), form.button.getText().toString());
        click(form.button);
        ua.branoto.auto.presentation.features.sms.email.EmailSmsCodeFragment codeScreen =
                awaitScreen(account, ua.branoto.auto.presentation.features.sms.email.EmailSmsCodeFragment.class);
        // The backend keeps the last code sent to each address; await polls until one exists for
        // the new e-mail.
        String code = UserFlow.await(() -> flow.backend.lastCode("new@mail.example"), "the e-mail code");
        app.ui.bindings.DeviceCodeViewBinding codes = (app.ui.bindings.DeviceCodeViewBinding) (Object) codeScreen.binding;
        // The latest dialog before the wrong code, so the wait below only accepts a dialog shown
        // after it.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        // A code sure to be wrong: if the real code is "1111", "2222" is typed, otherwise "1111".
        codes.codeInput.setText(code.equals("1111") ? "2222" : "1111");
        AlertDialog refused = UserFlow.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null, "the wrong-code message");
        assertEquals("Wrong e-mail code", ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        click(refused.getButton(AlertDialog.BUTTON_POSITIVE));
        // Typing the right code is enough to submit; no button is tapped.
        codes.codeInput.setText(code);
        // Polls the backend's settings JSON until it holds the new e-mail.
        UserFlow.await(() -> settings().contains("\"email\":\"new@mail.example\"") ? true : null, "the new e-mail on the backend");
    }

    @Test
    public void themeIsAppliedAndSaved() throws Exception {
        FragmentActivity account = openFromProfile(2131362921);
        Fragment theme = awaitScreen(account, ua.branoto.auto.presentation.features.settings.theme.ThemeSettingsFragment.class);
        UserFlow.destroyFinished();
        SettingsItemView dark = theme.getView().findViewById(R.id.settingsColorDark);
        assertEquals(account.getString(R.string.account_theme_dark), dark.getBinding().tvTitle.getText().toString());
        click(dark);
        UserFlow.idle(0);
        // Taps the save control, by raw resource id, after choosing the dark row.
        click(theme.getView().findViewById(2131362144));
        // Polls the backend's settings JSON until the dark theme is saved there.
        UserFlow.await(() -> settings().contains("\"dark_theme\":\"DARK\"") ? true : null, "the dark theme on the backend");
        // The choice is also applied process-wide through AppCompatDelegate, not only saved.
        assertEquals(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES, androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode());
        UserFlow.idle(200);
        FragmentActivity main = UserFlow.current(ua.branoto.auto.presentation.features.main.MainActivity.class);
        // Masks the night bits of uiMode, so the main activity must really be running with night
        // resources after the change.
        assertEquals(android.content.res.Configuration.UI_MODE_NIGHT_YES,
                main.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK);
    }

    /**
     * The new number gets a code; a wrong one is refused twice (the second time by Confirm's touch). Once
     * the countdown ends, "Send again", touched at its centre, sends a new code, which finishes the change.
     * Texts are measured as drawn, so the screen's column is checked at its real height.
     */
    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void changePhoneWithTheCodeSentToTheNewNumber() throws Exception {
        FragmentActivity account = openFromProfile(2131362908);
        ua.branoto.auto.presentation.features.settings.account_phone_number.change.ChangeAccountPhoneFragment change =
                awaitScreen(account, ua.branoto.auto.presentation.features.settings.account_phone_number.change.ChangeAccountPhoneFragment.class);
        app.ui.bindings.ChangeAccountPhoneBinding form = (app.ui.bindings.ChangeAccountPhoneBinding) (Object) change.binding;
        assertEquals(account.getString(R.string.login_phone_hint), form.phoneInput.getHint().toString());
        // The number goes into the text field of the input layout that holds the hint checked
        // above.
        form.phoneInput.getEditText().setText(NEW_PHONE);
        UserFlow.idle(300);
        assertEquals(account.getString(R.string.registration_continue), form.submitButton.getText().toString());
        click(form.submitButton);
        ua.branoto.auto.presentation.features.sms.new_phone.NewPhoneSmsCodeFragment codeScreen =
                awaitScreen(account, ua.branoto.auto.presentation.features.sms.new_phone.NewPhoneSmsCodeFragment.class);
        // Polls until the backend has sent a code to the new number.
        String code = UserFlow.await(() -> flow.backend.lastCode(NEW_PHONE), "the code to the new number");
        app.ui.bindings.DeviceCodeViewBinding codes = (app.ui.bindings.DeviceCodeViewBinding) (Object) codeScreen.binding;
        UserFlow.idle(0);
        // Checks that the code screen's texts do not overlap when measured at their real size, as
        // the test's graphics mode allows.
        UserFlow.assertTextsApart(codeScreen.requireView());
        // A wrong code once: the failure message, the number stays the old one and the code can be typed again.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        // Six-digit analogue of the e-mail case: "111111" unless that is the real code, then
        // "222222".
        codes.codeInput.setText(code.equals("111111") ? "222222" : "111111");
        AlertDialog refused = UserFlow.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null, "the wrong-code message");
        assertEquals("Wrong SMS code", ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        click(refused.getButton(AlertDialog.BUTTON_POSITIVE));
        // The account still lives under the old number after the refusal.
        assertTrue(flow.backend.hasAccount(PHONE));
        assertTrue("Confirm stays disabled after the refusal", codes.nextButton.isEnabled());
        // Confirm, touched at its centre, sends the typed code again: refused again.
        UserFlow.touch(codes.nextButton);
        // Waits for a dialog other than the first refusal, so the same dialog is not read twice.
        AlertDialog again = UserFlow.await(() -> ShadowDialog.getLatestDialog() != refused && ShadowDialog.getLatestDialog().isShowing()
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null, "the second refusal");
        click(again.getButton(AlertDialog.BUTTON_POSITIVE));
        // The resend button stays disabled until the countdown is over.
        assertFalse(codes.skipButton.isEnabled());
        // Advances the main looper's clock by 61 seconds so the delayed tasks due in that time run
        // before the resend button is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        assertEquals("Send again", codes.skipButton.getText().toString());
        UserFlow.assertTextsApart(codeScreen.requireView());
        UserFlow.touch(codes.skipButton);
        // Polls until the backend's last code for the new number differs from the first code, and
        // returns that new code.
        String sentAgain = UserFlow.await(() -> code.equals(flow.backend.lastCode(NEW_PHONE)) ? null : flow.backend.lastCode(NEW_PHONE), "a new code");
        codes.codeInput.setText(sentAgain);
        // The change is done once the backend has the account under the new number and no longer
        // under the old one.
        UserFlow.await(() -> flow.backend.hasAccount(NEW_PHONE) && !flow.backend.hasAccount(PHONE) ? true : null, "the new number on the backend");
    }

    @Test
    public void pushSettingsShowAndSave() throws Exception {
        FragmentActivity account = openFromProfile(2131362906);
        Fragment push = awaitScreen(account, ua.branoto.auto.presentation.features.settings.push_notifications.PushNotificationsSetupFragment.class);
        app.ui.bindings.PushNotificationsBinding form = (app.ui.bindings.PushNotificationsBinding) (Object)
                ((ua.branoto.auto.presentation.features.settings.push_notifications.PushNotificationsSetupFragment) push).binding;
        // The backend's settings: both notifications on.
        UserFlow.await(() -> form.foregroundSwitch.isSwitchChecked() && form.updateSwitch.isSwitchChecked() ? true : null, "the loaded settings");
        assertEquals(account.getString(R.string.account_push_row_foreground), form.foregroundSwitch.getBinding().tvTitle.getText().toString());
        click(form.foregroundSwitch);
        // The save button only becomes visible after a setting has been changed.
        UserFlow.await(() -> form.changeButton.getVisibility() == android.view.View.VISIBLE ? true : null, "the save button");
        assertEquals(account.getString(R.string.account_save), form.changeButton.getText().toString());
        click(form.changeButton);
        // Turning the foreground switch off must reach the backend as is_notify_on_open_app set to
        // false.
        UserFlow.await(() -> settings().contains("\"is_notify_on_open_app\":false") ? true : null, "the saved setting");
    }

    @Test
    public void aboutShowsItsPagesWithTheirTitles() throws Exception {
        FragmentActivity account = openFromProfile(2131362877);
        Fragment about = awaitScreen(account, ua.branoto.auto.presentation.features.settings.about_app.AboutAppFragment.class);
        databinding.AboutAppBinding rows = (databinding.AboutAppBinding) (Object)
                ((ua.branoto.auto.presentation.features.settings.about_app.AboutAppFragment) about).binding;
        click(rows.connectItem);
        Fragment info = awaitScreen(account, ua.branoto.auto.presentation.features.settings.info.InfoFragment.class);
        // The info page's first child is read as a TextView holding its title; the cast fails if
        // the layout puts something else first.
        assertEquals(account.getString(R.string.about_app_info), ((TextView) ((android.view.ViewGroup) info.getView()).getChildAt(0)).getText().toString());
        account.getOnBackPressedDispatcher().onBackPressed();
        // Back on the list, its view made anew.
        rows = (databinding.AboutAppBinding) (Object) awaitScreen(account, ua.branoto.auto.presentation.features.settings.about_app.AboutAppFragment.class).binding;
        // The row reads as the page it opens.
        assertEquals(account.getString(R.string.about_app_privacy), rows.termsItem.getBinding().tvTitle.getText().toString());
        click(rows.termsItem);
        awaitScreen(account, ua.branoto.auto.presentation.features.web.WebFragment.class);
        UserFlow.idle(200);
        // The web page's title must show in the account activity's action bar.
        assertEquals(account.getString(R.string.about_app_privacy), ((androidx.appcompat.app.AppCompatActivity) account).getSupportActionBar().getTitle().toString());
    }

    /**
     * Fetches the account's settings as raw JSON text from the backend, using a bearer token the
     * backend issues for PHONE; tests search this text for the saved values.
     */
    private String settings() {
        try {
            Request request = new Request.Builder().url(flow.backend.baseUrl() + "user/settings")
                    .header("Authorization", "Bearer " + flow.backend.issueToken(PHONE)).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                return response.body().string();
            }
        } catch (java.io.IOException e) {
            // Turns IOException into an AssertionError, so the method needs no throws clause and a
            // failed call fails the test.
            throw new AssertionError(e);
        }
    }

    /**
     * Posts a login for PHONE with the given password and returns the reply body; callers check it
     * for "token" to tell whether the password was accepted.
     */
    private String login(String password) throws Exception {
        // The JSON is built by plain concatenation, so the password must not contain quotes or
        // backslashes.
        String body = "{\"phone\":\"" + PHONE + "\",\"password\":\"" + password + "\"}";
        Request request = new Request.Builder().url(flow.backend.baseUrl() + "user/login")
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }
}
