/*
 * Walks the recovery path from the login screen: the phone number, then an e-mail code and an SMS
 * code read from the backend, then a new password, a PIN and the main screen. The screen helper
 * reads the host's primary navigation fragment, and each step waits for the expected fragment type
 * before touching its binding. Once the app is signed in, login() posts straight to the backend to
 * show that the new password works and the old one does not. A second test starts the launcher
 * with the forgot_password extra and expects recovery to open directly.
 */
package ua.branoto.auto.presentation.features.auth.password_recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import api.AppState;
import app.ui.bindings.CreatePasswordBinding;
import app.ui.bindings.DeviceCodeDialogBinding;
import app.ui.bindings.PhoneInputBinding;
import databinding.PinCodeLoginBinding;
import support.KeyboardBinding;

import java.io.InputStream;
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

import testing.UserFlow;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.auth.login.LoginActivity;
import ua.branoto.auto.presentation.features.auth.login.pin.PinCodeLoginFragment;
import ua.branoto.auto.presentation.features.auth.password_recovery.codes.PasswordRecoveryCodesFragment;
import ua.branoto.auto.presentation.features.auth.password_recovery.credentials.PasswordRecoveryCredentialsFragment;
import ua.branoto.auto.presentation.features.auth.registration.password.CreatePasswordFragment;
import ua.branoto.auto.presentation.features.auth.route.RouteActivity;
import ua.branoto.auto.presentation.features.main.MainActivity;

/** A user who forgot the password recovers it from the login screen: phone, both codes, a new password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordRecoveryTest {
    private static final String PHONE = "+380501112233";
    private static final String EMAIL = "user@mail.example";
    /**
     * A new UserFlow per test, whose backend holds the account with PHONE, EMAIL and the old
     * password Secret123.
     */
    private UserFlow flow;

    @Before
    public void start() {
        flow = new UserFlow();
        flow.backend.createAccount(PHONE, EMAIL, "Secret123");
    }

    @After
    public void stop() {
        flow.close();
    }

    /**
     * Returns the screen in front, or null before the host has navigated anywhere.
     */
    private static Fragment screen(Fragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void forgottenPasswordIsReplacedThroughTheCodes() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        // The fragment under this id hosts the login screens; screen(host) reads it on each poll.
        Fragment host = login.getSupportFragmentManager().findFragmentById(2131362712);
        // The button is found in the activity's view tree rather than through a fragment binding.
        UserFlow.click(login.findViewById(R.id.forgot_password_button));
        PasswordRecoveryCredentialsFragment credentials = UserFlow.await(() -> screen(host) instanceof PasswordRecoveryCredentialsFragment
                ? (PasswordRecoveryCredentialsFragment) screen(host) : null, "the recovery screen");
        PhoneInputBinding phone = (PhoneInputBinding) (Object) credentials.binding;
        phone.phoneInput.getEditText().setText(PHONE);
        // Lets the phone text reach the screen's state before the next button is pressed.
        UserFlow.idle(0);
        UserFlow.click(phone.nextButton);
        PasswordRecoveryCodesFragment codes = UserFlow.await(() -> screen(host) instanceof PasswordRecoveryCodesFragment
                ? (PasswordRecoveryCodesFragment) screen(host) : null, "the codes screen");
        DeviceCodeDialogBinding entry = (DeviceCodeDialogBinding) (Object) codes.binding;
        entry.secondCodeInput.setText("0000"); // a wrong SMS code first
        // The e-mail code is the one the backend last sent to EMAIL, so the refusal can only come
        // from the SMS field.
        entry.firstCodeInput.setText(flow.backend.lastCode(EMAIL));
        UserFlow.idle(0);
        // Kept so the wait below accepts only a dialog shown after confirming.
        Dialog before = ShadowDialog.getLatestDialog();
        UserFlow.click(entry.confirmButton);
        Dialog refusal = UserFlow.await(() -> ShadowDialog.getLatestDialog() != before ? ShadowDialog.getLatestDialog() : null, "the wrong-code refusal");
        // Dismissed by hand; the screen must stay where it was, as the next check shows.
        refusal.dismiss();
        UserFlow.idle(0);
        assertTrue(screen(host) instanceof PasswordRecoveryCodesFragment);
        // Both codes are still typed in, so the confirm button stays enabled.
        assertTrue("confirm disabled after a refused code", entry.confirmButton.isEnabled());
        // Only the SMS field changes; the e-mail code typed earlier stays in place.
        entry.secondCodeInput.setText(flow.backend.lastCode(PHONE));
        UserFlow.idle(0);
        UserFlow.touch(entry.confirmButton);
        CreatePasswordFragment create = UserFlow.await(() -> screen(host) instanceof CreatePasswordFragment
                ? (CreatePasswordFragment) screen(host) : null, "the new password screen");
        CreatePasswordBinding password = (CreatePasswordBinding) (Object) create.binding;
        // NewSecret45 is checked against the backend at the end.
        password.passwordInput.getEditText().setText("NewSecret45");
        UserFlow.idle(0);
        UserFlow.click(password.button);
        PinCodeLoginFragment pin = UserFlow.await(() -> screen(host) instanceof PinCodeLoginFragment
                ? (PinCodeLoginFragment) screen(host) : null, "the PIN screen");
        KeyboardBinding keys = ((PinCodeLoginBinding) (Object) pin.binding).vPinKeyboard.keyboardBinding;
        // Enters 1234 as the new PIN.
        for (TextView key : new TextView[]{keys.tvKey1, keys.tvKey2, keys.tvKey3, keys.tvKey4}) UserFlow.click(key);
        UserFlow.idle(0);
        UserFlow.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE)); // no fingerprint
        assertEquals(MainActivity.class, UserFlow.startNext("the screen after the new password").getClass());
        // Null would mean the app holds no token the backend issued.
        assertNotNull("the app did not sign in with the new password", flow.backend.accountIdForToken(AppState.sharedValue));
        // The new password must yield a response with a token, and the old one must not.
        assertTrue(login("NewSecret45").contains("token"));
        assertFalse(login("Secret123").contains("token"));
    }

    /** The backend's answer to a sign-in with this password. */
    private String login(String password) throws Exception {
        // Posts to user/login on the same backend the app uses, without going through the UI.
        HttpURLConnection c = (HttpURLConnection) new URL(flow.backend.baseUrl() + "user/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The JSON is built by plain concatenation, which holds because PHONE and the passwords
        // used here contain no quotes or backslashes.
        c.getOutputStream().write(("{\"phone\":\"" + PHONE + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        // Only the body is returned; getInputStream throws for a status of 400 or higher, so such
        // an answer ends the test with an exception rather than a false.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void launcherWithForgotPasswordOpensRecovery() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The forgot_password extra set to true is the only difference from a plain launcher
        // start.
        Robolectric.buildActivity(RouteActivity.class, new Intent(app, RouteActivity.class).putExtra("forgot_password", true)).setup();
        LoginActivity login = (LoginActivity) UserFlow.startNext("the login screen");
        Fragment host = login.getSupportFragmentManager().findFragmentById(2131362712);
        // Reaching the recovery screen within the wait is the whole check; there is no separate
        // assertion.
        UserFlow.await(() -> screen(host) instanceof PasswordRecoveryCredentialsFragment, "the recovery screen");
    }
}
