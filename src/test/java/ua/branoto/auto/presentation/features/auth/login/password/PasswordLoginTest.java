/*
 * Drives the password sign-in screen inside a Robolectric LoginActivity against a local
 * BackendServer that holds one account for PHONE. The @Before method points the app at the server
 * through a system property before any activity is built. The @After method clears the property
 * and stops the server, so no later test inherits either. Each test types into the form's binding
 * and lets the main looper and the backend answer through idleFor or UserFlow waits. It then
 * checks where navigation, dialogs and the server's token table ended up.
 */
package ua.branoto.auto.presentation.features.auth.login.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import api.AppState;
import app.di2.BackendUrls;
import bindings.FragmentPasswordLoginBinding;
import databinding.PinCodeLoginBinding;
import support.KeyboardBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;
import testing.FakeAndroidKeyStore;
import testing.UserFlow;
import ua.branoto.auto.presentation.features.auth.login.LoginActivity;
import ua.branoto.auto.presentation.features.auth.login.pin.PinCodeLoginFragment;
import ua.branoto.auto.presentation.features.main.MainActivity;

/** A registered user signs in with phone and password, sets a PIN (no fingerprint) and reaches the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {
    private static final String PHONE = "+380501112233";
    /**
     * Created fresh for each test in startBackend and stopped in stopBackend.
     */
    private BackendServer backend;

    @Before
    public void startBackend() {
        // Runs before the backend starts and before any activity is built, so whatever the app
        // stores while signing in finds it in place.
        FakeAndroidKeyStore.install();
        backend = BackendServer.start(0);
        // The server's own baseUrl is published, so the app reaches this run's server whatever
        // address it got.
        System.setProperty(BackendUrls.SETTING, backend.baseUrl());
        // The only account: the first test signs in with these credentials, and the other tests
        // rely on PHONE being known and on "Wrong999" not matching.
        backend.createAccount(PHONE, "user@mail.example", "Secret123");
    }

    @After
    public void stopBackend() {
        // Cleared before stopping, so the setting never outlives the server it names.
        System.clearProperty(BackendUrls.SETTING);
        backend.stop();
    }

    @Test
    public void registeredUserSignsInAndReachesMain() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        // The fragment found under this id hosts the login screens; the screen in front is its
        // child manager's primary navigation fragment.
        Fragment host = login.getSupportFragmentManager().findFragmentById(2131362712);
        PasswordLoginFragment screen = (PasswordLoginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The cast goes through Object because the binding field's declared type is not one the
        // compiler will cast straight to FragmentPasswordLoginBinding.
        FragmentPasswordLoginBinding form = (FragmentPasswordLoginBinding) (Object) screen.binding;
        form.phoneInput.getEditText().setText(PHONE);
        form.passwordInput.getEditText().setText("Secret123");
        idleFor(500); // the phone check answers: registered, so the form stays ready
        UserFlow.click(form.submitButton);
        // Sign-in is asynchronous, so the wait polls the host until the PIN screen becomes the
        // primary navigation fragment.
        UserFlow.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PinCodeLoginFragment, "the PIN screen");
        PinCodeLoginFragment pin = (PinCodeLoginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The token the app keeps in AppState.sharedValue must be one the backend issued for an
        // account; an unknown token gives null.
        assertNotNull("signed in without a session token", backend.accountIdForToken(AppState.sharedValue));
        KeyboardBinding keys = ((PinCodeLoginBinding) (Object) pin.binding).vPinKeyboard.keyboardBinding;
        // Keys 1, 2, 3 and 4, in that order, enter the PIN 1234.
        for (TextView key : new TextView[]{keys.tvKey1, keys.tvKey2, keys.tvKey3, keys.tvKey4}) UserFlow.click(key);
        // Lets the main looper run so the fingerprint question is shown before its button is
        // looked up.
        idleFor(0);
        UserFlow.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE)); // no fingerprint
        // The wait returns the intent of the first activity the app started, as Robolectric
        // recorded it, not a created activity.
        Intent next = UserFlow.await(() -> shadowOf(app).getNextStartedActivity(), "the screen after signing in");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordLeavesTheFormUsableForAnotherTry() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        Fragment host = login.getSupportFragmentManager().findFragmentById(2131362712);
        PasswordLoginFragment screen = (PasswordLoginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        FragmentPasswordLoginBinding form = (FragmentPasswordLoginBinding) (Object) screen.binding;
        form.phoneInput.getEditText().setText(PHONE);
        form.passwordInput.getEditText().setText("Wrong999");
        idleFor(500);
        UserFlow.click(form.submitButton);
        // Waits until any dialog has been shown; the first one after submitting is taken as the
        // refusal.
        UserFlow.await(ShadowDialog::getLatestDialog, "the refusal");
        assertNotNull("the refusal was not shown", ShadowDialog.getLatestDialog());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The exact text is compared, so a change to the refusal string must change this line too.
        assertEquals("The phone number or the password is wrong.", message.getText().toString());
        // The button must be enabled again once the refusal is shown, which proves the loading
        // state ended on failure.
        assertTrue("sign-in button still loading after the refusal", form.submitButton.isEnabled());
    }

    @Test
    public void unknownPhoneIsStoppedByThePhoneCheck() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        Fragment host = login.getSupportFragmentManager().findFragmentById(2131362712);
        PasswordLoginFragment screen = (PasswordLoginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        FragmentPasswordLoginBinding form = (FragmentPasswordLoginBinding) (Object) screen.binding;
        // The password goes in first, so once the phone is typed only the phone check decides
        // whether the button is enabled.
        form.passwordInput.getEditText().setText("Secret123");
        form.phoneInput.getEditText().setText("+380509998877");
        // The phone check writes its message onto the password field, not the phone field; the
        // wait ends once that error is non-null.
        UserFlow.await(() -> form.passwordInput.getError(), "the phone check's message");
        assertEquals("No account is registered with this phone number", String.valueOf(form.passwordInput.getError()));
        assertFalse("sign-in allowed for an unknown phone", form.submitButton.isEnabled());
        form.phoneInput.getEditText().setText(PHONE); // the form stays usable
        // Typing the registered PHONE over the unknown one runs the check again, and the button
        // must come back without reopening the screen.
        UserFlow.await(() -> form.submitButton.isEnabled(), "the sign-in button enabled again");
        assertTrue("the form stayed blocked for a registered phone", form.submitButton.isEnabled());
    }

    /**
     * Runs the main looper's queued work, optionally sleeps real time so the backend can answer on
     * its own thread, then runs the looper again for callbacks posted meanwhile; idleFor(0) is two
     * passes with no sleep.
     */
    private static void idleFor(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        if (millis > 0) Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
