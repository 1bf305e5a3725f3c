/*
 * Registers a new phone from the login screen through the phone, the agreement, an SMS code with
 * one refused attempt and a resend, an e-mail with a change of address, the password and the PIN.
 * It then checks the account directly on the backend. All screens live under one navigation host
 * in the LoginActivity that openRegistration builds and keeps in login. fragment() polls that host
 * for a fragment type with a view, and screen() returns that view. fill() types into the first
 * visible EditText that edit() finds and presses the continue button. A second test shows that a
 * phone already registered sends the user back to password sign-in.
 */
package ua.branoto.auto.presentation.features.auth.registration;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import databinding.PinCodeLoginBinding;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import support.KeyboardBinding;

import testing.UserFlow;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.auth.login.LoginActivity;
import ua.branoto.auto.presentation.features.auth.login.password.PasswordLoginFragment;
import ua.branoto.auto.presentation.features.auth.login.pin.PinCodeLoginFragment;
import ua.branoto.auto.presentation.features.auth.registration.email.CreateEmailFragment;
import ua.branoto.auto.presentation.features.auth.registration.email_code.EmailCodeFragment;
import ua.branoto.auto.presentation.features.auth.registration.password.CreatePasswordFragment;
import ua.branoto.auto.presentation.features.auth.registration.phone_number.CreatePhoneNumberFragment;
import ua.branoto.auto.presentation.features.auth.registration.policy.AgreementFragment;
import ua.branoto.auto.presentation.features.auth.registration.sms_code.SmsCodeFragment;
import ua.branoto.auto.presentation.features.main.MainActivity;

/** Registration from the login screen's "Create an account" to the main screen; a registered phone goes back to sign-in. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    /**
     * Ends in 671234567, the digits openRegistration types; the backend is queried by the full
     * number.
     */
    private static final String PHONE = "+380671234567";
    private UserFlow flow;
    /**
     * Set by openRegistration and read by fragment(), so openRegistration must run first.
     */
    private LoginActivity login;

    @Before
    public void start() {
        flow = new UserFlow();
    }

    @After
    public void stop() {
        flow.close();
    }

    @Test
    public void registrationEndsSignedIn() throws Exception {
        // Only the last nine digits are typed, yet the codes are looked up by the full PHONE, so
        // the screen must produce the whole number.
        openRegistration("671234567");
        View agreement = screen(AgreementFragment.class);
        // The box is ticked and the looper run before accept is pressed.
        UserFlow.click(agreement.findViewById(R.id.agreement_check_box));
        UserFlow.idle(0);
        UserFlow.click(agreement.findViewById(R.id.agreement_btn_accept));
        View sms = screen(SmsCodeFragment.class);
        // The code is read from the backend, not from the UI.
        String code = UserFlow.await(() -> flow.backend.lastCode(PHONE), "the SMS code");
        // A wrong code is refused with a message and the screen stays; the right one goes on.
        edit(sms).setText(code.equals("000000") ? "111111" : "000000");
        // The typed code was chosen to differ from the real one: a real "000000" gets "111111",
        // anything else gets "000000"; typing it submits without a button, and the latest dialog
        // is taken as the refusal.
        AlertDialog refused = UserFlow.await(() -> (AlertDialog) ShadowDialog.getLatestDialog(), "the wrong code's message");
        assertTrue(refused.isShowing());
        UserFlow.click(refused.getButton(AlertDialog.BUTTON_POSITIVE)); // OK
        // Once the countdown ends, the "Send again" row sends a new code, and that one goes on.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        View again = screen(SmsCodeFragment.class).findViewById(R.id.buttonsLayout);
        // The label shows the countdown ended before the row is touched.
        org.junit.Assert.assertEquals("Send again", ((TextView) again.findViewById(R.id.btnSendAgain)).getText().toString());
        // The whole row is touched, not the text inside it.
        UserFlow.touch(again);
        // Returns null while the backend's last code is still the first one, so the wait ends only
        // on a new code.
        String sentAgain = UserFlow.await(() -> code.equals(flow.backend.lastCode(PHONE)) ? null : flow.backend.lastCode(PHONE), "a new SMS code");
        // Typing the code submits it; no button is pressed.
        edit(screen(SmsCodeFragment.class)).setText(sentAgain);
        fill(CreateEmailFragment.class, "new.user@example.com", R.id.button_16f);
        // The wait only makes sure the first address's code was sent before the address is
        // changed.
        UserFlow.await(() -> flow.backend.lastCode("new.user@example.com"), "the e-mail code");
        // "Change e-mail" goes back to the e-mail entry; a second address gets its own code, and registration goes on with it.
        UserFlow.touch(UserFlow.findText(screen(EmailCodeFragment.class), "Change e-mail"));
        fill(CreateEmailFragment.class, "other.user@example.com", R.id.button_16f);
        // Only the second address's code is typed, and the last check expects that address on the
        // account.
        edit(screen(EmailCodeFragment.class)).setText(UserFlow.await(() -> flow.backend.lastCode("other.user@example.com"), "the second e-mail code"));
        fill(CreatePasswordFragment.class, "Secret12", R.id.button_16f);
        // The PIN screen is reached through fragment() because its binding is needed, not only its
        // view.
        PinCodeLoginFragment pin = (PinCodeLoginFragment) fragment(PinCodeLoginFragment.class);
        KeyboardBinding keys = ((PinCodeLoginBinding) (Object) pin.binding).vPinKeyboard.keyboardBinding;
        for (TextView key : new TextView[]{keys.tvKey1, keys.tvKey2, keys.tvKey3, keys.tvKey4}) UserFlow.click(key);
        UserFlow.idle(0);
        // The negative button declines the fingerprint.
        UserFlow.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        Activity next = UserFlow.startNext("the main screen");
        assertTrue("opened " + next, next instanceof MainActivity);
        // The account exists, signs in with its password and holds the second address.
        assertTrue(flow.backend.hasAccount(PHONE));
        // The password set during registration must sign in directly against the backend.
        assertTrue(post("user/login", "{\"phone\":\"" + PHONE + "\",\"password\":\"Secret12\"}").contains("token"));
        // The recovery code endpoint's answer must name the second address.
        assertTrue(post("v1_3/user/recovery/get/code", "{\"phone\":\"" + PHONE + "\"}").contains("other.user@example.com"));
    }

    @Test
    public void registeredPhoneGoesBackToSignIn() throws Exception {
        // With PHONE already registered, entering it during registration must lead to the password
        // sign-in screen.
        flow.backend.createAccount(PHONE, "user@example.com", "secret1");
        openRegistration("671234567");
        View signIn = screen(PasswordLoginFragment.class);
        // Non-digits are stripped first, so the field's formatting does not matter: "+38 067 123
        // 45 67" becomes "380671234567", which ends with 671234567.
        assertTrue(edit(signIn).getText().toString().replaceAll("\\D", "").endsWith("671234567"));
    }

    /**
     * Returns the response body as text; it expects a status below 400, since getInputStream
     * throws otherwise.
     */
    private String post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(flow.backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private void openRegistration(String phone) throws Exception {
        // Built without an explicit intent, unlike the LoginActivity in the other tests.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        UserFlow.click(login.findViewById(R.id.registration_button));
        // The phone screen's continue button shares the id button_16f with the e-mail and password
        // screens.
        fill(CreatePhoneNumberFragment.class, phone, R.id.button_16f);
    }

    /** Waits for the screen, types the text into its field and presses its continue button. */
    private void fill(Class<? extends Fragment> type, String text, int button) throws Exception {
        View root = screen(type);
        // Types into the first visible EditText, searched depth-first from the screen's root.
        edit(root).setText(text);
        // Runs the looper so the text is processed before the button is pressed.
        UserFlow.idle(0);
        UserFlow.click(root.findViewById(button));
    }

    private View screen(Class<? extends Fragment> type) throws Exception {
        return fragment(type).getView();
    }

    private Fragment fragment(Class<? extends Fragment> type) throws Exception {
        Fragment host = login.getSupportFragmentManager().findFragmentById(R.id.login_nav_host);
        // The failure text is built once, before waiting, so it names the fragment and dialog seen
        // at the call, not at the timeout.
        return UserFlow.await(() -> {
            Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
            // A matching fragment without a view yet is skipped, so screen() is not handed a
            // fragment with no view.
            return type.isInstance(f) && f.getView() != null ? f : null;
        }, type.getSimpleName() + " (on " + host.getChildFragmentManager().getPrimaryNavigationFragment() + ", dialog " + dlg() + ")");
    }

    /**
     * Describes the latest dialog for failure messages as its showing flag followed by its message
     * text; it returns null when no dialog was shown.
     */
    private static String dlg() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        if (d == null) return null;
        TextView m = d.findViewById(android.R.id.message);
        return d.isShowing() + " " + (m != null ? m.getText() : "");
    }

    /**
     * Depth-first: the first visible EditText in child order wins, and null means none was found.
     */
    private static EditText edit(View v) {
        if (v instanceof EditText && v.getVisibility() == View.VISIBLE) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText r = edit(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
