/*
 * Checks PIN sign-in on a later start. @Before creates an account and signs in fully through
 * UserFlow, which sets the PIN, and the test then restarts through RouteActivity. A wrong PIN must
 * bring up a refusal dialog. After that dialog is dismissed, the same keyboard must accept the
 * right PIN and open MainActivity with a token the backend knows.
 */
package ua.branoto.auto.presentation.features.auth.login.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import api.AppState;
import databinding.PinCodeLoginBinding;
import support.KeyboardBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testing.UserFlow;
import ua.branoto.auto.presentation.features.auth.route.RouteActivity;
import ua.branoto.auto.presentation.features.main.MainActivity;

/** A user who signed in and set a PIN starts the app again: the launcher opens the PIN screen. */
@RunWith(RobolectricTestRunner.class)
public class PinLoginTest {
    private static final String PHONE = "+380501112233";
    private UserFlow flow;

    @Before
    public void signedIn() throws Exception {
        flow = new UserFlow();
        flow.backend.createAccount(PHONE, "user@mail.example", "Secret123");
        // Leaves the app with a saved session and a PIN, which the launcher start below relies on.
        flow.signIn(PHONE, "Secret123");
    }

    @After
    public void stop() {
        flow.close();
    }

    @Test
    public void laterStartRefusesAWrongPinAndOpensMainWithTheRightOne() throws Exception {
        // The main screen asked for the notification permission: the system's screen, not the app's.
        while (shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity() != null) { }
        Robolectric.buildActivity(RouteActivity.class).setup();
        Activity login = UserFlow.startNext("the login screen");
        // The fragment found under this id hosts the login screens as children.
        Fragment host = ((androidx.fragment.app.FragmentActivity) login).getSupportFragmentManager().findFragmentById(2131362712);
        // Returns the PIN fragment or null, so the wait goes on until the launcher's navigation
        // has shown it.
        PinCodeLoginFragment pin = UserFlow.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PinCodeLoginFragment
                ? (PinCodeLoginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment() : null, "the PIN screen");
        KeyboardBinding keys = ((PinCodeLoginBinding) (Object) pin.binding).vPinKeyboard.keyboardBinding;
        // Cleared only after the PIN screen is up, so the token checked at the end must come from
        // this PIN entry.
        AppState.sharedValue = null;
        // Kept so that a dialog shown earlier is not mistaken for the refusal.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        // 9999 is wrong here because the right PIN, typed below, is 1234.
        for (TextView key : new TextView[]{keys.tvKey9, keys.tvKey9, keys.tvKey9, keys.tvKey9}) UserFlow.click(key);
        AlertDialog refusal = UserFlow.await(() -> ShadowDialog.getLatestDialog() != before ? (AlertDialog) ShadowDialog.getLatestDialog() : null, "the wrong-PIN dialog");
        assertTrue(refusal.isShowing());
        UserFlow.click(refusal.getButton(AlertDialog.BUTTON_POSITIVE)); // try again
        for (TextView key : new TextView[]{keys.tvKey1, keys.tvKey2, keys.tvKey3, keys.tvKey4}) UserFlow.click(key);
        // Waits for the next started activity after the right PIN.
        Activity next = UserFlow.startNext("the screen after the PIN");
        assertEquals(MainActivity.class, next.getClass());
        assertNotNull("the PIN signed in without a session token", flow.backend.accountIdForToken(AppState.sharedValue));
    }
}
